package tlp.gen.manualgen.genutils;

import java.util.Random;

import net.minecraft.server.v1_6_R2.World;

public class WorldGenDungeons
{
    public void a(World world, Random random, int x, int y, int z)
    {
        // a room of random size, walled with cobblestone and mossy cobblestone mixed at random
        int rx = 2 + random.nextInt(2), rz = 2 + random.nextInt(2);
        // Loops run one past the air interior (±rx, ±rz, y 0 to 3) to make the shell; rx 2 spans
        // seven blocks.
        for(int i = -rx - 1; i <= rx + 1; i++) for(int j = -1; j <= 4; j++) for(int k = -rz - 1; k <= rz + 1; k++)
        {
            boolean wall = Math.abs(i) > rx || Math.abs(k) > rz || j < 0 || j > 3;
            world.setTypeIdAndData(x + i, y + j, z + k, !wall ? 0 : random.nextInt(4) == 0 ? 48 : 4, 0, 2);
        }
        // the spawner in the middle of the floor, and one or two chests at the walls
        world.setTypeIdAndData(x, y, z, 52, 0, 2);
        // Last air column, so the chest stands against the wall.
        world.setTypeIdAndData(x - rx, y, z, 54, 0, 2);
        if(random.nextBoolean()) world.setTypeIdAndData(x + rx, y, z, 54, 0, 2);
    }
}
