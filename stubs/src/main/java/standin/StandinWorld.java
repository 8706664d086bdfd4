// Stand-in for a Minecraft server (not the real thing): holds the state that the Bukkit stand-in works on.
package standin;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.metadata.MetadataValue;

public class StandinWorld implements World {
    public final List<StandinEntity> entities = new ArrayList<>();
    public final Map<String, StandinBlock> blocks = new LinkedHashMap<>();
    public final List<String> particles = new ArrayList<>();

    static Location copy(Location location) {
        // Keeps only the world and coordinates, so yaw and pitch are lost, whereas Bukkit's
        // Location.clone keeps them.
        return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ());
    }

    @Override
    public Entity spawnEntity(Location location, EntityType type) {
        StandinEntity entity = type == EntityType.ARMOR_STAND ? new StandinEntity.StandinArmorStand(location) : new StandinEntity(type, location);
        // Spawning fires no EntitySpawnEvent here, unlike Bukkit.
        entities.add(entity);
        return entity;
    }

    @Override
    public void spawnParticle(Particle particle, Location location, int count) {
        particles.add(particle + " at " + location + " x" + count);
    }

    @Override
    public Block getBlockAt(Location location) {
        Location at = new Location(this, Math.floor(location.getX()), Math.floor(location.getY()), Math.floor(location.getZ()));
        return blocks.computeIfAbsent(at.toString(), key -> new StandinBlock(at));
    }

    void print(PrintStream out) {
        entities.forEach(out::println);
        blocks.values().stream().filter(block -> block.type != Material.AIR).forEach(out::println);
        particles.forEach(particle -> out.println("particle " + particle));
    }

    public static class StandinBlock implements Block {
        private final Location location;
        private final Map<String, List<MetadataValue>> metadata = new HashMap<>();
        private Material type = Material.AIR;

        StandinBlock(Location location) {
            this.location = location;
        }

        @Override
        public Material getType() {
            return type;
        }

        @Override
        public void setType(Material type) {
            this.type = type;
        }

        @Override
        public Location getLocation() {
            return copy(location);
        }

        @Override
        public void setMetadata(String key, MetadataValue value) {
            List<MetadataValue> values = metadata.computeIfAbsent(key, k -> new ArrayList<>());
            values.removeIf(old -> old.getOwningPlugin() == value.getOwningPlugin());
            values.add(value);
        }

        @Override
        public List<MetadataValue> getMetadata(String key) {
            return new ArrayList<>(metadata.getOrDefault(key, List.of()));
        }

        @Override
        public String toString() {
            return "block " + type + " at " + location + " metadata " + metadata;
        }
    }
}
