/*
 * Static prank actions that one player (from) applies to another (to), plus a menu that triggers
 * them. Most actions first check a permission node on from; if it is missing, they send
 * ResourceManager's prefixed no-permission message and stop. The menu maps each clicked item's
 * material to an action, and the feather opens a second menu that picks a lift height. Every
 * method returns true on every path. Block metadata and menu handlers are bound to
 * TrollFuncs.inst, so onEnable must have run before any of this is used.
 */
package com.melribex.trollfuncs;

import com.melribex.trollfuncs.util.ResourceManager;
import com.melribex.userd1core.Listeners.MenuAPI.FastMetaChanger;
import com.melribex.userd1core.utils.Holograms;
import com.melribex.userd1core.utils.menus.MenuPrimitive;
import com.melribex.userd1core.utils.menus.SimpleMenuAPI;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.metadata.FixedMetadataValue;

public class Trolls {
    /**
     * Shows the client's demo-version screen to the target; the permission check is the only gate.
     */
    public static boolean demoTroll(Player from, Player to) {
        if (!from.hasPermission("TrollFuncs.troll.demoTroll")) {
            from.sendMessage(ResourceManager.getPrefix() + ResourceManager.getYouDontHavePermissionMessage());
            return true;
        }

        to.showDemoScreen();
        return true;
    }

    public static boolean pumpkinTroll(Player from, Player to) {
        // The armor array and pumpkin are built before the permission check, so a denied call
        // reads the inventory but changes nothing.
        ItemStack[] armor = to.getInventory().getArmorContents();
        ItemStack pumpkin = new ItemStack(Material.CARVED_PUMPKIN);
        ItemMeta pumpkinMeta = pumpkin.getItemMeta();

        if (!from.hasPermission("TrollFuncs.troll.pumpkinTroll")) {
            from.sendMessage(ResourceManager.getPrefix() + ResourceManager.getYouDontHavePermissionMessage());
            return true;
        }

        // Binding curse at level 1; the false flag keeps the normal level limit, and level 1 lies
        // within it.
        pumpkinMeta.addEnchant(Enchantment.BINDING_CURSE, 1, false);

        pumpkin.setItemMeta(pumpkinMeta);
        // Index 3 of getArmorContents is the helmet slot (the order is boots, leggings,
        // chestplate, helmet), so whatever the target wore on the head is replaced.
        armor[3] = pumpkin;
        to.getInventory().setArmorContents(armor);
        return true;
    }

    /**
     * Places count holograms of msg at random offsets around the target. count must not be
     * negative because it sizes the array, and each area must be positive because Random.nextInt
     * throws on a bound of zero or less.
     */
    public static boolean holoTroll(Player to, String msg, int count, int xArea, int yArea, int zArea)
    {
        Location pl = to.getLocation();

        Location[] arr = new Location[count];
        for (int i = 0; i < arr.length; i++) {
            // A new Random is created for each hologram and reseeded from nanoTime before each of
            // the three draws.
            Random rnd = new Random();
            rnd.setSeed(System.nanoTime());
            int xloc = rnd.nextInt(xArea);
            rnd.setSeed(System.nanoTime());
            int yloc = rnd.nextInt(yArea);
            rnd.setSeed(System.nanoTime());
            int zloc = rnd.nextInt(zArea);

            // Draws at or below half the area are negated to put points on both sides. With xArea
            // 10, nextInt gives 0–9: 3 becomes -3, 5 becomes -5, and 7 stays 7, so offsets fall in
            // -5..0 or 6..9.
            if (xloc <= xArea/2) xloc *= -1;
            if (yloc <= yArea/2) yloc *= -1;
            if (zloc <= zArea/2) zloc *= -1;

            Location rndLoc = new Location(pl.getWorld(), pl.getX() + xloc,
                    pl.getY() + yloc, pl.getZ() + zloc);
            arr[i] = rndLoc;
        }

        // Holograms are created only after every location has been picked.
        for (Location loc : arr) {
            Holograms.createHolo(msg, loc);
        }
        return true;
    }

    public static boolean liftTroll(Player from, Player to, int height) {
        if (!from.hasPermission("TrollFuncs.troll.liftTroll")) {
            from.sendMessage(ResourceManager.getPrefix() + ResourceManager.getYouDontHavePermissionMessage());
            return true;
        }

        Location pl = to.getLocation();
        // Location.add changes pl itself and returns it, so newPl is the same object, height
        // blocks higher. A negative height moves the target down.
        Location newPl = pl.add(0, height, 0);
        to.teleport(newPl);

        return true;
    }

    public static boolean dirtTroll(Player from, Player to) {
        Inventory inv = to.getInventory();
        ItemStack[] cont = inv.getContents();

        if (!from.hasPermission("TrollFuncs.troll.dirtTroll")) {
            from.sendMessage(ResourceManager.getPrefix() + ResourceManager.getYouDontHavePermissionMessage());
            return true;
        }

        // Each non-null slot becomes a single dirt item whatever it held; for example, a stack of
        // 64 torches becomes 1 dirt. Empty slots stay empty.
        for (int i = 0; i < cont.length; i++) {
            if (cont[i] != null) { //проверка на то занята ли клетка, хранилища или нет
                cont[i] = new ItemStack(Material.DIRT, 1);
            }
        }
        // Writing the array back is what applies the replacements to the inventory.
        inv.setContents(cont);

        return true;
    }

    public static boolean zombieTroll(Player from, Player to) {
        World pWorld = to.getWorld();
        Location pl = to.getLocation();

        if (!from.hasPermission("TrollFuncs.troll.zombieTroll")) {
            from.sendMessage(ResourceManager.getPrefix() + ResourceManager.getYouDontHavePermissionMessage());
            return true;
        }

        // Spawns getZombieAmount zombies, all at the target's exact location; an amount of 0 or
        // less spawns none.
        for (int i = 1; i <= ResourceManager.getZombieAmount(); i++)
            pWorld.spawnEntity(pl, EntityType.ZOMBIE);
        return true;
    }

    public static boolean creeperTroll(Player from, Player to) {
        World pWorld = to.getWorld();
        Location pl = to.getLocation();

        if (!from.hasPermission("TrollFuncs.troll.creeperTroll")) {
            from.sendMessage(ResourceManager.getPrefix() + ResourceManager.getYouDontHavePermissionMessage());
            return true;
        }

        // Same loop as zombieTroll, using the creeper count from config.
        for (int i = 1; i <= ResourceManager.getCreeperAmount(); i++) {
            pWorld.spawnEntity(pl, EntityType.CREEPER);
        }
        return true;
    }

    public static boolean bigZombieTroll(Player from, Player to) {
        World pWorld = to.getWorld();
        Location pl = to.getLocation();

        if (!from.hasPermission("TrollFuncs.troll.bigZombieTroll")) {
            from.sendMessage(ResourceManager.getPrefix() + ResourceManager.getYouDontHavePermissionMessage());
            return true;
        }

        // Spawns exactly one giant at the target's location.
        pWorld.spawnEntity(pl, EntityType.GIANT);
        return true;
    }

    public static boolean fakeOre(Player from, Player to) {
        Location pl = to.getLocation();

        // The block that contains the target's location, at their feet, becomes diamond ore.
        Block ore = pl.getBlock();
        ore.setType(Material.DIAMOND_ORE);
        // Tags the block with metadata "fake" = true, owned by the plugin instance stored in
        // onEnable.
        ore.setMetadata("fake", new FixedMetadataValue(TrollFuncs.inst, true));
    return true;
    }

    /**
     * Flips the target's own time twice between 0 and 16000, then hands the time back to the world
     * clock.
     */
    public static boolean timeTroll(Player from, Player to) {
        for (int i = 1; i <= 2; i++)
        {
            to.setPlayerTime(0, false);

            // Spins for about one second after each set to 0 before switching to 16000, so the two
            // passes take about two seconds in all.
            final long start = System.currentTimeMillis();
            while (start + 1000 > System.currentTimeMillis()); //для того чтобы на время сдвинуть день в 0

            to.setPlayerTime(16000, false);
        }
        // relative=true with offset 0 makes the target's time follow the world clock again,
        // dropping the fixed times set above.
        to.setPlayerTime(0, true);

        return true;
    }

    /**
     * Opens a menu for from that lists the actions against to. Clicks dispatch on the clicked
     * item's material, so each material placed here must appear only once.
     */
    public static boolean openGui(Player from, Player to) {
        // Multi-line lore passed as an array to setLore; the blank middle line separates the
        // description from the usage text.
        String[] holoLore = new String[]{
                "&bSpawns the selected number of holograms in random places in the selected areas",
                "   ",
                "&b&lUsage: &e&l'/troll holoTroll <PLAYER> <TEXT> <AMOUNT> <XArea> <YArea> <ZArea>"
        };
        if (!from.hasPermission("TrollFuncs.trollGui")) {
            from.sendMessage(ResourceManager.getPrefix() + ResourceManager.getYouDontHavePermissionMessage());
            return true;
        }

        // The title carries the target's name so from can see whom the clicks will affect.
        Inventory trollsMenu = MenuPrimitive.createBasicMenu("&c&lTrolling menu &b&l(" + to.getName() + ")", Material.GREEN_STAINED_GLASS);


        // ItemStack creation begin
        ItemStack openDemoTroll = FastMetaChanger.fastItemStack(Material.CRAFTING_TABLE);
        openDemoTroll = FastMetaChanger.setLore(openDemoTroll, "&bOpens a warning window about the demo version of the game");

        ItemStack pumpkinTroll = FastMetaChanger.fastItemStack(Material.CARVED_PUMPKIN);
        pumpkinTroll = FastMetaChanger.setLore(pumpkinTroll, "&bPuts a carved pumpkin on the player's head, enchanted by the curse of non-removable");

        ItemStack dirtTroll = FastMetaChanger.fastItemStack(Material.GRASS_BLOCK);
        dirtTroll = FastMetaChanger.setLore(dirtTroll, "&bReplaces all blocks and armor in the inventory with dirt");

        ItemStack liftTroll = FastMetaChanger.fastItemStack(Material.FEATHER);
        liftTroll = FastMetaChanger.setLore(liftTroll, "&bThrows the player on the selected number of blocks");

        ItemStack zombieTroll = FastMetaChanger.fastItemStack(Material.ZOMBIE_SPAWN_EGG);
        zombieTroll = FastMetaChanger.setLore(zombieTroll, "&bSpawn a zombie near the player");

        ItemStack creeperTroll = FastMetaChanger.fastItemStack(Material.CREEPER_SPAWN_EGG);
        creeperTroll = FastMetaChanger.setLore(creeperTroll, "&bSpawn a creeper near the player");

        ItemStack bigZombieTroll = FastMetaChanger.fastItemStack(Material.ZOMBIE_HEAD);
        bigZombieTroll = FastMetaChanger.setLore(bigZombieTroll, "&bSpawn a giant near the player");

        ItemStack fakeOreTroll = FastMetaChanger.fastItemStack(Material.DIAMOND_ORE);
        fakeOreTroll = FastMetaChanger.setLore(fakeOreTroll, "&bPlaces a diamond ore near the player");

        ItemStack timeTroll = FastMetaChanger.fastItemStack(Material.CLOCK);
        timeTroll = FastMetaChanger.setLore(timeTroll, "&bSwitches day and night at the target");

        ItemStack holoTroll = FastMetaChanger.fastItemStack(Material.ARMOR_STAND);
        holoTroll = FastMetaChanger.setLore(holoTroll, holoLore);

        ItemStack close = FastMetaChanger.fastItemStack(Material.BARRIER);
        // ItemStack creation end

        SimpleMenuAPI.openMenu(from, trollsMenu);

        SimpleMenuAPI.addMenuItems(trollsMenu, FastMetaChanger.setDisplayName(openDemoTroll, "&b&lDemo troll"), 10);
        SimpleMenuAPI.addMenuItems(trollsMenu, FastMetaChanger.setDisplayName(dirtTroll, "&b&lDirt troll"), 11);
        SimpleMenuAPI.addMenuItems(trollsMenu, FastMetaChanger.setDisplayName(pumpkinTroll, "&b&lPumpkin troll"), 12);
        SimpleMenuAPI.addMenuItems(trollsMenu, FastMetaChanger.setDisplayName(liftTroll, "&b&lLift troll"), 19);
        SimpleMenuAPI.addMenuItems(trollsMenu, FastMetaChanger.setDisplayName(zombieTroll, "&b&lZombie troll"), 20);
        SimpleMenuAPI.addMenuItems(trollsMenu, FastMetaChanger.setDisplayName(creeperTroll, "&b&lCreeper troll"), 21);
        SimpleMenuAPI.addMenuItems(trollsMenu, FastMetaChanger.setDisplayName(bigZombieTroll, "&b&lBig zombie troll"), 28);
        SimpleMenuAPI.addMenuItems(trollsMenu, FastMetaChanger.setDisplayName(holoTroll, "&b&lHolograms troll"), 34);
        SimpleMenuAPI.addMenuItems(trollsMenu, FastMetaChanger.setDisplayName(fakeOreTroll, "&b&lFake ore troll"), 29);
        SimpleMenuAPI.addMenuItems(trollsMenu, FastMetaChanger.setDisplayName(timeTroll, "&b&lTime troll"), 30);


        // Slot 44 requires the menu to hold at least 45 slots.
        SimpleMenuAPI.addMenuItems(trollsMenu, FastMetaChanger.setDisplayName(close, "&c&lCLOSE"), 44);

        // from and to are captured, so every click acts on the pair chosen when the menu was
        // opened. A null item, such as an empty slot, is ignored.
        SimpleMenuAPI.addClickEventHandler(trollsMenu, (event, item) -> {
            if (item == null) {
                return;
            }
            // The if blocks are independent, but each tests a different material, so at most one
            // branch runs per click; background glass matches none.
            if (item.getType().equals(Material.CRAFTING_TABLE)) {
                demoTroll(from, to);
            }
            if (item.getType().equals(Material.GRASS_BLOCK)) {
                dirtTroll(from, to);
            }
            if (item.getType().equals(Material.CARVED_PUMPKIN)) {
                pumpkinTroll(from, to);
            }
            if (item.getType().equals(Material.ZOMBIE_SPAWN_EGG)) {
                zombieTroll(from, to);
            }
            if (item.getType().equals(Material.CREEPER_SPAWN_EGG)) {
                creeperTroll(from, to);
            }
            if (item.getType().equals(Material.ZOMBIE_HEAD)) {
                bigZombieTroll(from, to);
            }
            if (item.getType().equals(Material.DIAMOND_ORE)) {
                fakeOre(from, to);
            }
            if (item.getType().equals(Material.CLOCK)) {
                timeTroll(from, to);
            }
            if (item.getType().equals(Material.BARRIER)) {
                SimpleMenuAPI.closeMenu(from);
            }
            // The feather builds a fresh nine-slot height picker and registers a new handler on
            // it.
            if (item.getType().equals(Material.FEATHER)) {
                Inventory liftMenu = SimpleMenuAPI.createMenu("&c&lSelect Y &b&l(" + to.getName() + ")", 9);
                SimpleMenuAPI.addMenuItems(liftMenu, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(Material.GREEN_WOOL), "&a&l10"), 2);
                SimpleMenuAPI.addMenuItems(liftMenu, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(Material.LIGHT_BLUE_WOOL), "&b&l20"), 3);
                SimpleMenuAPI.addMenuItems(liftMenu, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(Material.BLUE_WOOL), "&9&l35"), 4);
                SimpleMenuAPI.addMenuItems(liftMenu, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(Material.YELLOW_WOOL), "&e&l50"), 5);
                SimpleMenuAPI.addMenuItems(liftMenu, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(Material.RED_WOOL), "&c&l100"), 6);

                // Feathers in the first and last slots act as BACK and reopen trollsMenu, whose
                // handler above is still attached.
                SimpleMenuAPI.addMenuItems(liftMenu, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(Material.FEATHER), "&c&lBACK"), 0);
                SimpleMenuAPI.addMenuItems(liftMenu, FastMetaChanger.setDisplayName(FastMetaChanger.fastItemStack(Material.FEATHER), "&c&lBACK"), 8);
                SimpleMenuAPI.openMenu(from, liftMenu);

                SimpleMenuAPI.addClickEventHandler(liftMenu, (event2, item2) -> {
                    // height starts at 0; a non-null item of any unlisted material leaves it at 0,
                    // so liftTroll teleports the target to its current spot. The wool mapping is
                    // green 10, light blue 20, blue 35, yellow 50, red 100.
                    int height = 0;
                    if (item2 == null) {
                        return;
                    }
                    if (item2.getType() == Material.GREEN_WOOL)
                    {
                        height = 10;
                    }
                    if (item2.getType() == Material.LIGHT_BLUE_WOOL)
                    {
                        height = 20;
                    }
                    if (item2.getType() == Material.BLUE_WOOL)
                    {
                        height = 35;
                    }
                    if (item2.getType() == Material.YELLOW_WOOL)
                    {
                        height = 50;
                    }
                    if (item2.getType() == Material.RED_WOOL)
                    {
                        height = 100;
                    }
                    // Checked last among the materials, but it returns before liftTroll, so BACK
                    // never lifts anyone.
                    if (item2.getType() == Material.FEATHER)
                    {
                        SimpleMenuAPI.openMenu(from, trollsMenu);
                        return;
                    }
                    // liftTroll repeats its own permission check, so a denied from only gets the
                    // message.
                    liftTroll(from, to, height);
                }, TrollFuncs.inst);

            }
        }, TrollFuncs.inst);
        return true;
    }
}
