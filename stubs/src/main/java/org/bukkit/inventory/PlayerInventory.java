// Stand-in for the Bukkit API (not the real thing): only what TrollFuncs calls.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
    ItemStack[] getArmorContents();

    void setArmorContents(ItemStack[] items);
}
