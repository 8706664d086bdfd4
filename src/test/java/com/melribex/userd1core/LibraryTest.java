/*
 * Calls the shared library helpers directly on the test server. It covers a hologram's text change
 * and removal, a player menu opening at once, and a basic menu's border material.
 */
package com.melribex.userd1core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melribex.trollfuncs.PluginTest;
import com.melribex.userd1core.utils.Holograms;
import com.melribex.userd1core.utils.menus.MenuPrimitive;
import com.melribex.userd1core.utils.menus.SimpleMenuAPI;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.entity.ArmorStand;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;
import standin.StandinEntity;
import standin.StandinInventory;

class LibraryTest extends PluginTest {
    @Test
    void hologramTextChangesAndTheHologramIsDeleted() {
        ArmorStand holo = Holograms.createHolo("&aOne", alex.getLocation());
        Holograms.changeText("&bTwo", holo);
        // '&b' in the new text comes back as '§b'.
        assertEquals("§bTwo", ((StandinEntity) holo).customName);
        Holograms.deleteHolo(holo);
        assertTrue(server.world.entities.isEmpty());
    }

    @Test
    void createMenuForAPlayerOpensItAtOnce() {
        Inventory menu = SimpleMenuAPI.createMenu(steve, "Plain", 9);
        // Passing a player opens the new menu in their view.
        assertSame(menu, steve.view.getTopInventory());
        assertEquals(9, ((StandinInventory) menu).items.length);
    }

    @Test
    void basicMenuBorderUsesTheGivenMaterial() {
        StandinInventory menu = (StandinInventory) MenuPrimitive.createBasicMenu("&cMenu", Material.RED_WOOL);
        assertEquals("§cMenu", menu.title);
        // Counts only items of this material with the blank name, so other items in the menu do
        // not count.
        assertEquals(24, Arrays.stream(menu.items).filter(item -> item != null && item.toString().equals("RED_WOOL x1 name    ")).count());
    }
}
