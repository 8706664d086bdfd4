// Stand-in for the Bukkit API (not the real thing): only what TrollFuncs calls.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
    private final Inventory inventory;
    private final ItemStack current;

    public InventoryClickEvent(Inventory inventory, ItemStack current) {
        this.inventory = inventory;
        this.current = current;
    }

    public Inventory getClickedInventory() {
        return inventory;
    }

    public Inventory getInventory() {
        // This is the same as getClickedInventory here; in Bukkit it is the view's top inventory.
        return inventory;
    }

    public ItemStack getCurrentItem() {
        return current;
    }
}
