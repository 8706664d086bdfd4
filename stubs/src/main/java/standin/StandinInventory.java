// Stand-in for a Minecraft server (not the real thing): holds the state that the Bukkit stand-in works on.
package standin;

import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandinInventory implements Inventory {
    public final String title;
    public final ItemStack[] items;

    public StandinInventory(int size, String title) {
        this.title = title;
        items = new ItemStack[size];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    @Override
    public ItemStack[] getContents() {
        return items.clone();
    }

    @Override
    public void setContents(ItemStack[] contents) {
        // Slots past the end of contents keep their old items, whereas Bukkit's setContents clears
        // them.
        System.arraycopy(contents, 0, items, 0, contents.length);
    }

    void print(PrintStream out) {
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                out.println("  " + i + ": " + items[i]);
            }
        }
    }

    /** 0-35 storage, 36-39 boots, leggings, chestplate, helmet, 40 off hand. */
    public static class StandinPlayerInventory extends StandinInventory implements PlayerInventory {
        StandinPlayerInventory() {
            super(41, null);
        }

        @Override
        public ItemStack[] getArmorContents() {
            return Arrays.copyOfRange(items, 36, 40);
        }

        @Override
        public void setArmorContents(ItemStack[] armor) {
            System.arraycopy(armor, 0, items, 36, 4);
        }
    }
}
