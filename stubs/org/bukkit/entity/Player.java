// Stand-in for Bukkit's Player; prints what it is sent.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.command.CommandSender;

public record Player(String getName) implements CommandSender {
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(getName.getBytes());
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(getName + ": " + message);
    }
}
