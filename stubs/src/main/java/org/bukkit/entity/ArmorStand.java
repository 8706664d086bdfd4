// Stand-in for the Bukkit API (not the real thing): only what TrollFuncs calls.
package org.bukkit.entity;

public interface ArmorStand extends Entity {
    void setGravity(boolean gravity);

    void setInvisible(boolean invisible);

    void setCustomNameVisible(boolean visible);

    void setCanPickupItems(boolean pickup);

    void setCustomName(String name);
}
