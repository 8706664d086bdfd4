/*
 * Drives the /troll subcommands through console lines, mostly as Steve aimed at Alex. It checks
 * the outcome on Alex, Steve and the world's entity list, along with the usage, refusal and error
 * replies. Each test starts from PluginTest's setup, so Alex stands at 10.5, 70, -3.5 and the
 * world holds no entities.
 */
package com.melribex.trollfuncs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import standin.StandinEntity;

class TrollFuncsCmdTest extends PluginTest {
    private void assertSpawnedAtAlex(EntityType type, int amount) {
        // Counts every entity in the world, so any extra spawn fails the check; locations are
        // compared by their text form.
        assertEquals(amount, server.world.entities.size());
        for (StandinEntity entity : server.world.entities) {
            assertEquals(type, entity.type);
            assertEquals(alex.getLocation().toString(), entity.getLocation().toString());
        }
    }

    @Test
    void reloadUsesTheChangedConfigAndRewritesADeletedOne() throws Exception {
        // Spawns 3 zombies under the default config before it is edited.
        console("Steve /troll zombieTroll Alex");
        Path config = root.toPath().resolve("plugins/TrollFuncs/config.yml");
        // The replace only takes effect while the written config holds exactly 'zombieAmount: 3'.
        Files.writeString(config, Files.readString(config).replace("zombieAmount: 3", "zombieAmount: 5"));
        assertEquals(message("Steve", "Reloading...") + message("Steve", "Successfully!"), console("Steve /troll reload"));
        console("Steve /troll zombieTroll Alex");
        // 8 = 3 from the first run + 5 after reload, proving the edited file was read.
        assertSpawnedAtAlex(EntityType.ZOMBIE, 8);
        Files.delete(config);
        console("Steve /troll reload");
        // A reload after the file is gone must write the default config again.
        assertTrue(Files.readString(config).contains("zombieAmount: 3"));
    }

    @Test
    void demoTroll() {
        console("Steve /troll demoTroll Alex");
        assertTrue(alex.demoShown);
    }

    @Test
    void pumpkinTrollPutsACursedPumpkinOnTheHeadOnly() {
        // Wool in another slot shows that the troll touches slot 39 only.
        alex.inventory.items[36] = new ItemStack(Material.BLUE_WOOL);
        console("Steve /troll pumpkinTroll Alex");
        assertEquals("CARVED_PUMPKIN x1 enchants {BINDING_CURSE=1}", alex.inventory.items[39].toString());
        assertEquals(Material.BLUE_WOOL, alex.inventory.items[36].getType());
    }

    @Test
    void holoTrollPlacesInvisibleNamedStandsAroundTheTarget() {
        // The arguments are the text, 6 stands, then X, Y and Z areas of 4, 2 and 8.
        console("Steve /troll holoTroll Alex &eBoo 6 4 2 8");
        assertEquals(6, server.world.entities.size());
        for (StandinEntity stand : server.world.entities) {
            assertEquals(EntityType.ARMOR_STAND, stand.type);
            assertEquals("§eBoo", stand.customName);
            assertTrue(stand.nameVisible && stand.invisible && !stand.gravity);
            // Offsets are measured from Alex at 10.5, 70, -3.5.
            assertAround(stand.getLocation().getX() - 10.5, 4);
            assertAround(stand.getLocation().getY() - 70, 2);
            assertAround(stand.getLocation().getZ() + 3.5, 8);
        }
    }

    /** Trolls.holoTroll negates a random offset in [0, area) when it is at most half the area. */
    private static void assertAround(double offset, int area) {
        // Integer division: area 4 allows offsets in [-2, 0] or (2, 4), and area 5 also uses a
        // half of 2.
        assertTrue(offset <= 0 ? offset >= -(area / 2) : offset > area / 2 && offset < area, offset + " for area " + area);
    }

    @Test
    void liftTroll() {
        console("Steve /troll liftTroll Alex 7");
        // 77 = start Y 70 + 7.
        assertEquals(77, alex.getLocation().getY());
    }

    @Test
    void dirtTrollTurnsEveryFilledSlotIntoOneDirt() {
        console("give Alex FEATHER", "give Alex CLOCK");
        alex.inventory.items[38] = new ItemStack(Material.BLUE_WOOL, 1);
        console("Steve /troll dirtTroll Alex");
        // Of 41 slots, only the three filled ones, slot 38 included, become one dirt each; all
        // others stay null.
        String[] expected = new String[41];
        expected[0] = expected[1] = expected[38] = "DIRT x1";
        assertArrayEquals(expected, Arrays.stream(alex.inventory.items).map(item -> item == null ? null : item.toString()).toArray());
    }

    @Test
    void zombieTroll() {
        console("Steve /troll zombieTroll Alex");
        assertSpawnedAtAlex(EntityType.ZOMBIE, 3);
    }

    @Test
    void creeperTroll() {
        console("Steve /troll creeperTroll Alex");
        assertSpawnedAtAlex(EntityType.CREEPER, 3);
    }

    @Test
    void bigZombieTroll() {
        console("Steve /troll bigZombieTroll Alex");
        assertSpawnedAtAlex(EntityType.GIANT, 1);
    }

    @Test
    void tabCompletesSubCommandsThenPlayers() {
        // 'd' matches demoTroll and dirtTroll; after a subcommand the next argument completes
        // player names, so 'a' gives only Alex.
        assertEquals("[demoTroll, dirtTroll]\n[Alex]\n", console("tab Steve /troll d", "tab Steve /troll gui a"));
    }

    @Test
    void tooFewArgumentsGiveTheUsageLine() {
        for (String troll : List.of("demoTroll", "pumpkinTroll", "dirtTroll", "zombieTroll", "creeperTroll", "bigZombieTroll", "gui")) {
            // Giving no target prints the subcommand's usage instead of running it.
            assertEquals(message("Steve", "Usage: §e§l'/troll " + troll + " <PLAYER>'"), console("Steve /troll " + troll));
        }
        assertEquals(message("Steve", "Usage: §e§l'/troll liftTroll <PLAYER> <Y>'"), console("Steve /troll liftTroll Alex"));
        // This is holoTroll with only three of its five arguments after the player.
        assertEquals(message("Steve", "Usage: §e§l'/trollFuncs holoTroll <PLAYER> <TEXT> <AMOUNT> <XArea> <YArea> <ZArea>'"),
                console("Steve /trollFuncs holoTroll Alex x 1 1"));
    }

    @Test
    void unknownTargetsAndPlayersWithoutPermissionAreRefused() {
        assertEquals(message("Steve", "§c§lPlayer not found!"), console("Steve /troll demoTroll Bob"));
        // A line with no player name runs as CONSOLE, and demoTroll refuses it.
        assertEquals(message("CONSOLE", "§c§lOnly players can use this command!"), console("/troll demoTroll Alex"));
        for (String troll : List.of("demoTroll", "pumpkinTroll", "liftTroll", "dirtTroll", "zombieTroll", "creeperTroll", "bigZombieTroll", "gui")) {
            // Alex is not an op. The trailing target and 5 give every subcommand, liftTroll
            // included, enough arguments, so the refusal is the permission one.
            assertEquals(message("Alex", "§cYou don't have permission!"), console("Alex /troll " + troll + " Steve 5"));
        }
        assertFalse(steve.demoShown);
        assertNull(steve.inventory.items[39]);
        assertEquals(64, steve.getLocation().getY());
        assertTrue(server.world.entities.isEmpty());
        assertNull(alex.view);
    }

    @Test
    void badHologramAndLiftArgumentsGiveErrors() {
        // 21 holograms are refused before anything spawns.
        assertEquals(message("Steve", "§c§lError! Exceeded the maximum number of holograms!"), console("Steve /troll holoTroll Alex x 21 1 1 1"));
        // An amount of 0, a non-numeric area and a non-numeric height each give the bare error
        // line.
        assertEquals(message("Steve", "§c§lError!").repeat(3),
                console("Steve /troll holoTroll Alex x 2 0 1 1", "Steve /troll holoTroll Alex x 2 1 y 1", "Steve /troll liftTroll Alex up"));
        assertTrue(server.world.entities.isEmpty());
        assertEquals(70, alex.getLocation().getY());
    }
}
