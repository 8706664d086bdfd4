// Stand-in for a Minecraft server (not the real thing): holds the state that the Bukkit stand-in works on.
package standin;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class StandinEntity implements Entity {
    public final EntityType type;
    public String customName;
    public boolean nameVisible;
    public boolean invisible;
    public boolean gravity = true;
    public boolean canPickupItems = true;
    private Location location;

    StandinEntity(EntityType type, Location location) {
        this.type = type;
        this.location = StandinWorld.copy(location);
    }

    @Override
    public Location getLocation() {
        return StandinWorld.copy(location);
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public boolean teleport(Location location) {
        this.location = StandinWorld.copy(location);
        // Always reports success and keeps no yaw or pitch, whereas Bukkit's teleport can return
        // false and keeps the target's facing.
        return true;
    }

    @Override
    public void remove() {
        ((StandinWorld) getWorld()).entities.remove(this);
    }

    @Override
    public String toString() {
        return type + " at " + location + " name " + customName + (nameVisible ? " (shown)" : "") + " invisible " + invisible
                + " gravity " + gravity;
    }

    public static class StandinArmorStand extends StandinEntity implements ArmorStand {
        StandinArmorStand(Location location) {
            super(EntityType.ARMOR_STAND, location);
        }

        @Override
        public void setGravity(boolean gravity) {
            this.gravity = gravity;
        }

        @Override
        public void setInvisible(boolean invisible) {
            this.invisible = invisible;
        }

        @Override
        public void setCustomNameVisible(boolean visible) {
            nameVisible = visible;
        }

        @Override
        public void setCanPickupItems(boolean pickup) {
            canPickupItems = pickup;
        }

        @Override
        public void setCustomName(String name) {
            customName = name;
        }
    }
}
