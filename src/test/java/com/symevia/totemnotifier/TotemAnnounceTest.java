/*
 * Drives the TotemAnnounce plug-in through the stub server and checks everything it prints. A
 * player and the console each run the command, and the plug-in is disabled and then re-enabled.
 * The test expects Bea's change to persist through the static saved config, so she gets no notice
 * when Alex's totem saves him.
 */
package com.symevia.totemnotifier;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityResurrectEvent;
import org.junit.Test;

public class TotemAnnounceTest {

    // Plays the server for one short run.
    public static void main(String[] args) {
        Player alex = new Player("Alex");
        Player bea = new Player("Bea");
        Bukkit.getOnlinePlayers().add(alex);
        Bukkit.getOnlinePlayers().add(bea);
        TotemAnnounce plugin = new TotemAnnounce();
        plugin.onEnable();
        plugin.onCommand(bea, null, "totem", args);
        // A method reference serves as the console sender, since CommandSender has one method; its
        // lines print without a name prefix.
        plugin.onCommand(System.out::println, null, "totem", args);
        plugin.onDisable();
        plugin = new TotemAnnounce();
        plugin.onEnable();
        plugin.onTotemUse(new EntityResurrectEvent(alex, false));
        // The event is cancelled, and the expected output holds no line for it.
        plugin.onTotemUse(new EntityResurrectEvent(bea, true));
    }

    @Test
    public void printsThePluginsMessages() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Output is captured as UTF-8 because the messages contain § and á.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        main(new String[0]);
        // %n gives the platform line separator, which is what println writes.
        assertEquals(String.format("Bea: \u00a7cYa no recibir\u00e1s los avisos de totem.%n"
                + "Este comando solo lo puede usar un jugador.%n"
                + "Alex: \u00a76Alex\u00a7e ha esquivado la muerte con un totem.%n"), out.toString("UTF-8"));
    }
}
