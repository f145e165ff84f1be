// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    // As the file on disk, it outlives the plug-in.
    private static final FileConfiguration saved = new FileConfiguration();
    private final FileConfiguration config = new FileConfiguration();

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        return false;
    }

    public Logger getLogger() {
        return Logger.getGlobal();
    }

    public FileConfiguration getConfig() {
        return config;
    }

    /**
     * Copies saved values into the config; Bukkit instead writes the bundled config.yml to disk.
     */
    public void saveDefaultConfig() {
        config.putAll(saved);
    }

    public void saveConfig() {
        saved.putAll(config);
    }
}
