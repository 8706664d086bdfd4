// Stand-in for the Bukkit API (not the real thing): only what TrollFuncs calls.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import standin.StandinInventory;

public final class Bukkit {
    private Bukkit() {
    }

    /**
     * The owner is ignored here, unlike Bukkit, which keeps it as holder.
     */
    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new StandinInventory(size, title);
    }
}
