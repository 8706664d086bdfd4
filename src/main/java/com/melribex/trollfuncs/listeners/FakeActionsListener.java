/*
 * Turns blocks tagged with "fake" metadata set to true into a one-time trap. Breaking such a block
 * cancels the normal break, clears the block to air, and spawns a creeper and angry-villager
 * particles there. The tag is then reset to false.
 */
package com.melribex.trollfuncs.listeners;

import com.melribex.trollfuncs.TrollFuncs;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.metadata.FixedMetadataValue;

public class FakeActionsListener implements Listener {
    @EventHandler
    public void fakeOreEvent(BlockBreakEvent e) {
        // The isEmpty guard keeps get(0) away from untagged blocks. Only the first metadata value
        // for "fake" is read.
        if (!e.getBlock().getMetadata("fake").isEmpty() && e.getBlock().getMetadata("fake").get(0).asBoolean()) {
            Location location = e.getBlock().getLocation();
            e.setCancelled(true);
            e.getBlock().setType(Material.AIR);
            location.getWorld().spawnEntity(location, EntityType.CREEPER);
            // location.add shifts that same Location object up one block. It runs after
            // spawnEntity, so the creeper still appears at the block's own position.
            location.getWorld().spawnParticle(Particle.VILLAGER_ANGRY, location.add(0,1,0), 3);
            e.getBlock().setMetadata("fake", new FixedMetadataValue(TrollFuncs.inst, false));
        }
    }
}
