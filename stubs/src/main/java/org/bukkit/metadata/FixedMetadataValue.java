// Stand-in for the Bukkit API (not the real thing): only what TrollFuncs calls.
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public class FixedMetadataValue implements MetadataValue {
    private final Plugin owningPlugin;
    private final Object value;

    public FixedMetadataValue(Plugin owningPlugin, Object value) {
        this.owningPlugin = owningPlugin;
        this.value = value;
    }

    @Override
    public boolean asBoolean() {
        // Nonzero numbers give false here, unlike Bukkit.
        return Boolean.parseBoolean(String.valueOf(value));
    }

    @Override
    public Plugin getOwningPlugin() {
        return owningPlugin;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
