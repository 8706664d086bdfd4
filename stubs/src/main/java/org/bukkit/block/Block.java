// Stand-in for the Bukkit API (not the real thing): only what TrollFuncs calls.
package org.bukkit.block;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.metadata.MetadataValue;

public interface Block {
    Material getType();

    void setType(Material type);

    Location getLocation();

    void setMetadata(String key, MetadataValue value);

    List<MetadataValue> getMetadata(String key);
}
