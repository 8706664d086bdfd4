// Stand-in for the Bukkit API (not the real thing): only what TrollFuncs calls.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
    private final World world;
    private double x;
    private double y;
    private double z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    public Block getBlock() {
        return world.getBlockAt(this);
    }

    @Override
    public String toString() {
        // Gives only 'x, y, z'; Bukkit's Location toString also gives world, pitch and yaw.
        return x + ", " + y + ", " + z;
    }
}
