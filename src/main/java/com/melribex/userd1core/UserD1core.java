/*
 * Plugin entry point whose enable and disable hooks do no setup of their own.
 */
package com.melribex.userd1core;

import org.bukkit.plugin.java.JavaPlugin;

public final class UserD1core extends JavaPlugin {

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }
}
