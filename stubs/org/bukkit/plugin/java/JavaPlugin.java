// stand-in for the Bukkit API
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * Keeps only the enable, disable and command hooks of Bukkit's JavaPlugin, with no server or
 * config.
 */
public abstract class JavaPlugin
{
    public void onEnable()
    {
    }

    public void onDisable()
    {
    }

    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
    {
        return false;
    }
}
