// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    GOLD, YELLOW, GREEN, RED;

    @Override
    public String toString() {
        return "\u00a7" + "6eac".charAt(ordinal());
    }
}
