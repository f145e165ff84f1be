/*
 * Broadcasts a chat notice to online players whenever a player survives death with a totem,
 * skipping players who have opted out. The opt-out set is loaded from the config's "desactivados"
 * string list on enable, flipped for a player each time they run a command this plugin handles,
 * and written back to the config after each flip and on disable.
 */
package com.symevia.totemnotifier;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityResurrectEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class TotemAnnounce extends JavaPlugin implements Listener {

    /**
     * Opted-out player UUIDs, read by the resurrection handler, changed by the command toggle and
     * mirrored into the config by guardarLista.
     */
    private final Set<UUID> desactivados = new HashSet<>();
    private FileConfiguration config;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        config = getConfig();
        for (String uuidStr : config.getStringList("desactivados")) {
            // A malformed entry makes UUID.fromString throw, so the listener below would not be
            // registered.
            desactivados.add(UUID.fromString(uuidStr));
        }
        Bukkit.getPluginManager().registerEvents(this, this);
        getLogger().info("TotemNotifier activado.");
    }

    @Override
    public void onDisable() {
        guardarLista();
    }

    private void guardarLista() {
        // Replaces the whole stored list with the current set, so the saved order follows set
        // iteration.
        config.set("desactivados", desactivados.stream().map(UUID::toString).toList());
        saveConfig();
    }

    @EventHandler
    public void onTotemUse(EntityResurrectEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;

        // A cancelled event means no resurrection took place, so nothing is announced.
        if (event.isCancelled()) return;

        String mensaje = ChatColor.GOLD + player.getName() + ChatColor.YELLOW + " ha esquivado la muerte con un totem.";

        for (Player online : Bukkit.getOnlinePlayers()) {
            if (!desactivados.contains(online.getUniqueId())) {
                online.sendMessage(mensaje);
            }
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player player)) {
            sender.sendMessage("Este comando solo lo puede usar un jugador.");
            return true;
        }

        UUID uuid = player.getUniqueId();
        // Membership flips: a player not in the set is added and stops receiving notices; running
        // it again removes them.
        if (desactivados.contains(uuid)) {
            desactivados.remove(uuid);
            player.sendMessage(ChatColor.GREEN + "Ahora recibir\u00e1s los avisos de totem.");
        } else {
            desactivados.add(uuid);
            player.sendMessage(ChatColor.RED + "Ya no recibir\u00e1s los avisos de totem.");
        }

        // Persists the change immediately rather than only at shutdown.
        guardarLista();
        return true;
    }
}
