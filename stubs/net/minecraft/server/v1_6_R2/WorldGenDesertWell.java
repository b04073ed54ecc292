// stand-in for the Minecraft server: a small sandstone well, built only on sand
package net.minecraft.server.v1_6_R2;

import java.util.Random;

public class WorldGenDesertWell
{
    public boolean a(World world, Random random, int x, int y, int z)
    {
        while(y > 1 && world.getTypeId(x, y, z) == 0) y--;
        if(world.getTypeId(x, y, z) != 12) return false;
        // water in a sandstone floor, a rim, four pillars and a roof
        for(int i = -2; i <= 2; i++) for(int k = -2; k <= 2; k++) for(int j = 0; j < 5; j++)
        {
            int ai = Math.abs(i), ak = Math.abs(k);
            boolean sandstone = j == 0 || (j == 1 ? ai == 2 || ak == 2 : j < 4 ? ai == 1 && ak == 1 : ai < 2 && ak < 2);
            world.setTypeIdAndData(x + i, y + j, z + k, j == 0 && ai + ak < 2 ? 9 : sandstone ? 24 : 0, 0, 2);
        }
        return true;
    }
}
