// Stand-in for the Bukkit API (not the real thing): only what TrollFuncs calls.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public interface World {
    Entity spawnEntity(Location location, EntityType type);

    void spawnParticle(Particle particle, Location location, int count);

    Block getBlockAt(Location location);
}
