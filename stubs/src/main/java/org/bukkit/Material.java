// Stand-in for the Bukkit API (not the real thing): only what TrollFuncs calls.
package org.bukkit;

public enum Material {
    AIR, ARMOR_STAND, BARRIER, BLUE_WOOL, CARVED_PUMPKIN, CLOCK, CRAFTING_TABLE, CREEPER_SPAWN_EGG, DIAMOND_ORE, DIRT,
    FEATHER, GRASS_BLOCK, GREEN_STAINED_GLASS, GREEN_WOOL, LIGHT_BLUE_WOOL, RED_WOOL, YELLOW_WOOL, ZOMBIE_HEAD,
    ZOMBIE_SPAWN_EGG;

    public static Material getMaterial(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
