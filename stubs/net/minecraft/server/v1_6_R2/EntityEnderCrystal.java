// stand-in for the Minecraft server: an ender crystal at a position
package net.minecraft.server.v1_6_R2;

public class EntityEnderCrystal
{
    public final double locX, locY, locZ;

    public EntityEnderCrystal(double x, double y, double z)
    {
        locX = x;
        locY = y;
        locZ = z;
    }

    @Override
    public String toString()
    {
        return "ender crystal at " + locX + ", " + locY + ", " + locZ;
    }
}
