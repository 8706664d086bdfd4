// Stand-in for the Bukkit API (not the real thing): only what TrollFuncs calls.
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public interface MetadataValue {
    boolean asBoolean();

    Plugin getOwningPlugin();
}
