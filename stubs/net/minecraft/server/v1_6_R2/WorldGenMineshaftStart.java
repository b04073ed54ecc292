// stand-in for the Minecraft server: a mineshaft, tunnels out from a crossing at a random depth
package net.minecraft.server.v1_6_R2;

import java.util.Random;

public class WorldGenMineshaftStart extends StructureStart
{
    public WorldGenMineshaftStart(World world, Random random, int chunkX, int chunkZ)
    {
        int y = 10 + random.nextInt(40);
        for(int dir = 0; dir < 4; dir++) pieces.add(new Tunnel(chunkX * 16 + 8, y, chunkZ * 16 + 8, dir, 8 + random.nextInt(24)));
    }

    // a tunnel with rails, propped with fences and planks every fourth block
    static class Tunnel extends StructurePiece
    {
        Tunnel(int x, int y, int z, int dir, int len)
        {
            super(x, y, z, dir, len, 3, -1, 1);
        }

        public void a(World world, Random random, StructureBoundingBox bb)
        {
            fill(world, bb, 0, 0, -1, len - 1, 2, 1, () -> 0);
            fill(world, bb, 0, 0, 0, len - 1, 0, 0, () -> 66 | (1 - dir % 2) << 12);
            for(int a = 2; a < len; a += 4)
            {
                fill(world, bb, a, 0, -1, a, 1, -1, () -> 85);
                fill(world, bb, a, 0, 1, a, 1, 1, () -> 85);
                fill(world, bb, a, 2, -1, a, 2, 1, () -> 5);
            }
        }
    }
}
