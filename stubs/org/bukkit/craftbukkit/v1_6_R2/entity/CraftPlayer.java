// stand-in for CraftBukkit: a player standing at a block
package org.bukkit.craftbukkit.v1_6_R2.entity;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

/**
 * Messages go to standard output instead of a client. hasPermission checks only the listed names,
 * so an op lacks unlisted ones, unlike Bukkit.
 */
public class CraftPlayer implements Player
{
    private final World world;
    private final Location location;
    private final boolean op;
    private final String[] permissions;

    public CraftPlayer(World world, int x, int y, int z, boolean op, String... permissions)
    {
        this.world = world;
        this.location = new Location(x, y, z);
        this.op = op;
        this.permissions = permissions;
    }

    public Location getLocation()
    {
        return location;
    }

    public World getWorld()
    {
        return world;
    }

    public void sendMessage(String message)
    {
        System.out.println(message);
    }

    public boolean isOp()
    {
        return op;
    }

    public boolean hasPermission(String name)
    {
        return Arrays.asList(permissions).contains(name);
    }
}
