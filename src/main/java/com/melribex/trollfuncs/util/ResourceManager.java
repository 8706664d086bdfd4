/*
 * Static source for the chat prefix and for settings read from TrollFuncs.inst's config. Config
 * values are fetched on every call, so they always reflect the last reloadConfig.
 */
package com.melribex.trollfuncs.util;

import com.melribex.trollfuncs.TrollFuncs;

public class ResourceManager {
    /**
     * The prefix is kept in memory rather than in the config, and setPrefix changes it for every
     * caller.
     */
    private static String prefix = "§a§l[TrollFuncs] §a1.2 §f| §a";

    public static String getPrefix() {
        return prefix;
    }

    public static void setPrefix(String prefix) {
        ResourceManager.prefix = prefix;
    }

    public static int getZombieAmount() {
        // Bukkit's getInt returns 0 when the key is missing.
        return TrollFuncs.inst.getConfig().getInt("general.zombieAmount");
    }

    public static int getCreeperAmount() {
        return TrollFuncs.inst.getConfig().getInt("general.creeperAmount");
    }

    public static int getMaxHolograms() {
        return TrollFuncs.inst.getConfig().getInt("general.maxHolograms");
    }

    public static String getYouDontHavePermissionMessage() {
        String result = TrollFuncs.inst.getConfig().getString("messages.youDontHavePermission");
        // The messages.youDontHavePermission key must exist, because getString returns null for a
        // missing key. Ampersand colour codes are converted to section-sign codes.
        result = result.replace('&', '§');
        return result;
    }
}
