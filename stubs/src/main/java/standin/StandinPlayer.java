// Stand-in for a Minecraft server (not the real thing): holds the state that the Bukkit stand-in works on.
package standin;

import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class StandinPlayer extends StandinEntity implements Player {
    public final StandinInventory.StandinPlayerInventory inventory = new StandinInventory.StandinPlayerInventory();
    public boolean op;
    public boolean demoShown;
    public long playerTime;
    public boolean playerTimeRelative = true;
    public InventoryView view;
    private final String name;
    private final PrintStream out;

    StandinPlayer(String name, Location location, PrintStream out) {
        super(EntityType.PLAYER, location);
        this.name = name;
        this.out = out;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        out.println("[" + name + "] " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        // Ignores the permission name and answers with op alone, unlike Bukkit, which also checks
        // permission defaults.
        return op;
    }

    @Override
    public void showDemoScreen() {
        demoShown = true;
    }

    @Override
    public StandinInventory.StandinPlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public void setPlayerTime(long time, boolean relative) {
        playerTime = time;
        playerTimeRelative = relative;
    }

    @Override
    public InventoryView openInventory(Inventory inventory) {
        // Fires no cancellable InventoryOpenEvent, unlike Bukkit, so the view always opens.
        view = new InventoryView(inventory);
        return view;
    }

    @Override
    public void closeInventory() {
        // Fires no InventoryCloseEvent, unlike Bukkit's closeInventory.
        view = null;
    }

    void print() {
        out.println(name + " at " + getLocation() + ", player time " + playerTime + (playerTimeRelative ? " (relative)" : "")
                + ", demo screen " + (demoShown ? "shown" : "not shown"));
        if (view != null) {
            StandinInventory top = (StandinInventory) view.getTopInventory();
            out.println("open: " + top.title);
            top.print(out);
        }
        out.println("own inventory:");
        inventory.print(out);
    }
}
