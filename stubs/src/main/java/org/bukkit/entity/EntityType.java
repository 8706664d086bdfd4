// Stand-in for the Bukkit API (not the real thing): only what TrollFuncs calls.
package org.bukkit.entity;

public enum EntityType {
    ARMOR_STAND, CREEPER, GIANT, PLAYER, ZOMBIE
}
