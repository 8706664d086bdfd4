/*
 * Tests the trolling GUI that Steve opens on Alex before each test. It covers the 45-slot layout,
 * that clicks are cancelled and run their troll on Alex, the Y submenu, the fake ore and the time
 * troll.
 */
package com.melribex.trollfuncs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.StandinInventory;

class TrollsMenuTest extends PluginTest {
    @BeforeEach
    void openMenu() {
        console("Steve /troll gui Alex");
    }

    private StandinInventory menu() {
        // The menu is the top inventory of the view Steve has open.
        return (StandinInventory) steve.view.getTopInventory();
    }

    @Test
    void menuOpensWithItsLayout() {
        assertEquals("§c§lTrolling menu §b§l(Alex)", menu().title);
        // These are the expected starts of each item's text; only slot 30 also checks its lore
        // text.
        Map<Integer, String> items = Map.ofEntries(Map.entry(10, "CRAFTING_TABLE x1 name §b§lDemo troll lore"),
                Map.entry(11, "GRASS_BLOCK x1 name §b§lDirt troll lore"), Map.entry(12, "CARVED_PUMPKIN x1 name §b§lPumpkin troll lore"),
                Map.entry(19, "FEATHER x1 name §b§lLift troll lore"), Map.entry(20, "ZOMBIE_SPAWN_EGG x1 name §b§lZombie troll lore"),
                Map.entry(21, "CREEPER_SPAWN_EGG x1 name §b§lCreeper troll lore"), Map.entry(28, "ZOMBIE_HEAD x1 name §b§lBig zombie troll lore"),
                Map.entry(29, "DIAMOND_ORE x1 name §b§lFake ore troll lore"),
                Map.entry(30, "CLOCK x1 name §b§lTime troll lore [§bSwitches day and night at the target]"),
                Map.entry(34, "ARMOR_STAND x1 name §b§lHolograms troll lore"), Map.entry(44, "BARRIER x1 name §c§lCLOSE"));
        assertEquals(45, menu().items.length);
        for (int slot = 0; slot < 45; slot++) {
            String item = String.valueOf(menu().items[slot]);
            // The outer ring is row one (0-8), row five (36-44) and columns 0 and 8; for example,
            // slot 27 counts since 27 % 9 == 0.
            boolean border = slot < 9 || slot > 35 || slot % 9 == 0 || slot % 9 == 8;
            if (items.containsKey(slot)) {
                assertTrue(item.startsWith(items.get(slot)), item);
            } else {
                // Empty slots read as 'null' through String.valueOf.
                assertEquals(border ? "GREEN_STAINED_GLASS x1 name    " : "null", item);
            }
        }
    }

    @Test
    void clicksRunTheirTrollOnTheTargetAndAreCancelled() {
        assertEquals("Steve clicked slot 10 (cancelled)\n", console("click Steve 10"));
        // A border pane and the holograms item spawn nothing.
        console("click Steve 0", "click Steve 34");
        assertTrue(server.world.entities.isEmpty());
        console("click Steve 12", "click Steve 11", "click Steve 20", "click Steve 21", "click Steve 28", "click Steve 44");
        assertTrue(alex.demoShown);
        // Pumpkin (12) is clicked before dirt (11), so the pumpkin in slot 39 has become dirt.
        assertEquals("DIRT x1", alex.inventory.items[39].toString());
        // Entities appear in click order: 3 zombies, 3 creepers, then one giant.
        assertEquals("[ZOMBIE, ZOMBIE, ZOMBIE, CREEPER, CREEPER, CREEPER, GIANT]", server.world.entities.stream().map(entity -> entity.type).toList().toString());
        // The barrier at 44 closed Steve's view.
        assertNull(steve.view);
    }

    @Test
    void liftMenuLiftsTheTargetAndGoesBack() {
        console("click Steve 19");
        assertEquals("§c§lSelect Y §b§l(Alex)", menu().title);
        double y = 70;
        int[] heights = {10, 20, 35, 50, 100};
        for (int i = 0; i < heights.length; i++) {
            // Slots 2 to 6 add 10, 20, 35, 50 and 100, so Y goes 80, 100, 135, 185, 285.
            assertTrue(console("click Steve " + (2 + i)).endsWith("(cancelled)\n"));
            assertEquals(y += heights[i], alex.getLocation().getY());
        }
        // Slot 8 returns to the main menu.
        console("click Steve 8");
        assertEquals("§c§lTrolling menu §b§l(Alex)", menu().title);
    }

    @Test
    void fakeOreAtTheTargetTurnsIntoACreeperWhenBroken() {
        // Slot 29 turns the block at Alex into diamond ore, while Steve's block stays air.
        console("click Steve 29");
        Block ore = alex.getLocation().getBlock();
        assertEquals(Material.DIAMOND_ORE, ore.getType());
        assertEquals(Material.AIR, steve.getLocation().getBlock().getType());
        console("break Alex");
        assertEquals(Material.AIR, ore.getType());
        assertFalse(ore.getMetadata("fake").get(0).asBoolean());
        // The creeper stands at the block's corner: 10.5 and -3.5 floor to 10 and -4.
        assertEquals("[CREEPER at 10.0, 70.0, -4.0 name null invisible false gravity true]", server.world.entities.toString());
        // Three angry-villager particles appear one block above that corner.
        assertEquals("[VILLAGER_ANGRY at 10.0, 71.0, -4.0 x3]", server.world.particles.toString());
        // An ordinary block, not marked fake, breaks with no creeper, leaving one entity.
        steve.getLocation().getBlock().setType(Material.DIRT);
        console("break Steve");
        assertEquals(Material.AIR, steve.getLocation().getBlock().getType());
        assertEquals(1, server.world.entities.size());
    }

    @Test
    void timeTrollLeavesTheTargetsTimeReset() {
        // The test sets a fixed, non-relative time first, so it can see the troll leave it at 0
        // and relative.
        alex.setPlayerTime(6000, false);
        console("click Steve 30");
        assertEquals(0, alex.playerTime);
        assertTrue(alex.playerTimeRelative);
    }
}
