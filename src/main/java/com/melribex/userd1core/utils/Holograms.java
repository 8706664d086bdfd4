/*
 * Shows floating text using an invisible, gravity-free armor stand whose visible custom name holds
 * the text, with '&' codes turned into '§'. The stand returned by createHolo is the handle that
 * changeText and deleteHolo take.
 */
package com.melribex.userd1core.utils;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;

public class Holograms {
    public static ArmorStand createHolo(String text, Location location) {
        text = text.replace('&', '§');
        World world = location.getWorld();
        ArmorStand as = (ArmorStand) world.spawnEntity(location, EntityType.ARMOR_STAND);
        // With gravity on, the stand would fall away from the requested location.
        as.setGravity(false);
        as.setInvisible(true);
        as.setCustomNameVisible(true);
        as.setCanPickupItems(false);
        as.setCustomName(text);
        return as;
    }

    public static void changeText(String text, ArmorStand holo) {
        text = text.replace('&', '§');
        holo.setCustomName(text);
    }

    public static void deleteHolo(ArmorStand holo) {
        // remove despawns the entity, so the handle should not be reused with changeText
        // afterwards.
        holo.remove();
    }
}
