// stand-in for CraftBukkit
package org.bukkit.craftbukkit.v1_6_R2;

import net.minecraft.server.v1_6_R2.World;

/**
 * Only wraps a server world for getHandle, with none of CraftBukkit's world methods.
 */
public class CraftWorld implements org.bukkit.World
{
    private final World world;

    public CraftWorld(World world)
    {
        this.world = world;
    }

    public World getHandle()
    {
        return world;
    }
}
