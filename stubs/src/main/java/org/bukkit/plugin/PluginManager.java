// Stand-in for the Bukkit API (not the real thing): only what TrollFuncs calls.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
    void registerEvents(Listener listener, Plugin plugin);
}
