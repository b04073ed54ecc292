// stand-in for the Bukkit API
package org.bukkit;

public enum ChatColor
{
    GREEN, RED, YELLOW;

    // the colour code that the client reads
    @Override
    public String toString()
    {
        return "\u00a7" + "ace".charAt(ordinal());
    }
}
