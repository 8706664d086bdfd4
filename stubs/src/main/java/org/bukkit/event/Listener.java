// Stand-in for the Bukkit API (not the real thing): only what TrollFuncs calls.
package org.bukkit.event;

public interface Listener {
}
