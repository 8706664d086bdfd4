// Stand-in for the Bukkit API (not the real thing): only what TrollFuncs calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends Entity, CommandSender {
    String getName();

    void showDemoScreen();

    PlayerInventory getInventory();

    void setPlayerTime(long time, boolean relative);

    InventoryView openInventory(Inventory inventory);

    void closeInventory();
}
