/*
 * Thin static wrappers over Bukkit for creating, filling, opening and closing inventory menus, and
 * for attaching a click handler to one inventory. Click handling goes through an InventoryListener
 * registered with the plugin manager.
 */
package com.melribex.userd1core.utils.menus;

import com.melribex.userd1core.Listeners.MenuAPI.InventoryListener;
import com.melribex.userd1core.interfaces.SimpleMenuEventHandler;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpleMenuAPI {
    /**
     * Opens the new inventory for the player at once and passes the title through without any
     * colour-code translation.
     */
    public static Inventory createMenu(Player player, String title, int size) {
        Inventory menu = Bukkit.createInventory(null, size, title);
        player.openInventory(menu);
        return menu;
    }

    // Translates '&' colour codes in the title into section-sign codes
    public static Inventory createMenu(String title, int size) {
        title = title.replace('&', '§');
        // A null holder means the inventory belongs to no block or entity.
        Inventory menu = Bukkit.createInventory(null, size, title);
        return menu;
    }

    /**
     * setItem replaces whatever stack already sits in that slot.
     */
    public static void addMenuItems(Inventory menu, ItemStack itemStack, int position) {
        menu.setItem(position, itemStack);
    }

    public static void openMenu(Player player, Inventory menu) {
        player.openInventory(menu);
    }

    public static void closeMenu(Player player) {
        player.closeInventory();
    }

    /**
     * Each call registers a new InventoryListener, so calling it twice for the same inventory
     * leaves two active listeners.
     */
    public static void addClickEventHandler(Inventory target, SimpleMenuEventHandler simpleMenuEventHandler, JavaPlugin inst) {
        inst.getServer().getPluginManager().registerEvents(new InventoryListener(simpleMenuEventHandler, target), inst);
    }

}
