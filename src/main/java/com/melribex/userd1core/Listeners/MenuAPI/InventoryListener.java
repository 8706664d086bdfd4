/*
 * Binds one handler to one inventory. Clicks inside that inventory are cancelled and forwarded
 * with the clicked item. Any click while that inventory is the open view is also cancelled,
 * including clicks in the player's own inventory below it, but those are not forwarded.
 */
package com.melribex.userd1core.Listeners.MenuAPI;

import com.melribex.userd1core.interfaces.SimpleMenuEventHandler;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class InventoryListener implements Listener {


    private SimpleMenuEventHandler simpleMenuEventHandler;
    private Inventory targetInventory;
    public InventoryListener(SimpleMenuEventHandler simpleMenuEventHandler, Inventory targetInventory) {
        this.simpleMenuEventHandler = simpleMenuEventHandler;
        this.targetInventory = targetInventory;
    }

    @EventHandler
    public void clickListener(InventoryClickEvent event) {
        // getClickedInventory is null for clicks outside the window, which must be checked before
        // the equals call.
        if (event.getClickedInventory() == null || !event.getClickedInventory().equals(targetInventory)) return;
        event.setCancelled(true);
        simpleMenuEventHandler.event(event, event.getCurrentItem());
    }



    @EventHandler
    public void viewClickListener(InventoryClickEvent event) {
        // getInventory gives the top inventory of the open view, so this also blocks shift-clicks
        // from the player's own inventory into the menu.
        if (!event.getInventory().equals(targetInventory)) { return; }
        event.setCancelled(true);
    }
}
