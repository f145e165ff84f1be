// Stand-in for Bukkit's FileConfiguration, in memory.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.List;

public class FileConfiguration extends HashMap<String, List<String>> {
    public List<String> getStringList(String path) {
        // A missing path gives an unmodifiable empty list here, unlike Bukkit, which returns a
        // mutable one.
        return getOrDefault(path, List.of());
    }

    public void set(String path, List<String> value) {
        put(path, value);
    }
}
