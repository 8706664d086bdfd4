/*
 * Boots the plugin: stores the running instance in a static field, creates the command handler,
 * registers the listener, then writes the default config if none exists.
 */
package com.melribex.trollfuncs;

import com.melribex.trollfuncs.Commands.TrollFuncsCmd;
import com.melribex.trollfuncs.listeners.FakeActionsListener;

import org.bukkit.plugin.java.JavaPlugin;

public final class TrollFuncs extends JavaPlugin {
    public static JavaPlugin inst;

    @Override
    public void onEnable() {
        inst = this;
        new TrollFuncsCmd(inst);
        getServer().getPluginManager().registerEvents(new FakeActionsListener(), this);
        inst.saveDefaultConfig();
    }


    @Override
    public void onDisable() {
    }
}
