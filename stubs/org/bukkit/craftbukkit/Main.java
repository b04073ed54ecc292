// stand-in for the server's start: loads the plugin that plugin.yml names, runs one command for an op
// standing on a flat world, and prints what it built
package org.bukkit.craftbukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;

import net.minecraft.server.v1_6_R2.World;

import org.bukkit.command.Command;
import org.bukkit.craftbukkit.v1_6_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_6_R2.entity.CraftPlayer;
import org.bukkit.plugin.java.JavaPlugin;

public class Main
{
    // x y z ground-block label args...
    public static void main(String[] args) throws Exception
    {
        Scanner yml = new Scanner(Main.class.getResourceAsStream("/plugin.yml"));
        yml.findWithinHorizon("main: (\\S+)", 0);
        JavaPlugin plugin = (JavaPlugin)Class.forName(yml.match().group(1)).newInstance();
        plugin.onEnable();
        World world = new World(Integer.parseInt(args[3]));
        CraftPlayer op = new CraftPlayer(new CraftWorld(world), Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]), true);
        plugin.onCommand(op, new Command(), args[4], Arrays.copyOfRange(args, 5, args.length));
        // how many blocks were set to each id, and the entities added
        Map<Integer, Integer> counts = new TreeMap<Integer, Integer>();
        for(int id : world.blocks.values()) counts.merge(id, 1, Integer::sum);
        counts.forEach((id, n) -> System.out.println("block " + id + ": " + n));
        world.entities.forEach(System.out::println);
        plugin.onDisable();
    }
}
