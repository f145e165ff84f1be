// Stand-in for Bukkit's server entry point.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static final List<Player> onlinePlayers = new ArrayList<>();

    /**
     * Mutable list here; real Bukkit returns an unmodifiable collection.
     */
    public static List<Player> getOnlinePlayers() {
        return onlinePlayers;
    }

    public static PluginManager getPluginManager() {
        return new PluginManager();
    }
}
