// stand-in for the Minecraft server: the stronghold's first piece, a stone-brick stairwell
package net.minecraft.server.v1_6_R2;

import java.util.Random;

public class WorldGenStrongholdStart extends StructurePiece
{
    // the portal room, once the stronghold places one
    public StructurePiece b;

    public WorldGenStrongholdStart(int x, int y, int z, int dir)
    {
        super(x, y, z, dir, 5, 11, -2, 2);
    }

    public void a(World world, Random random, StructureBoundingBox bb)
    {
        // stone bricks, mossy and cracked mixed in, around air, with a doorway at the far end
        fill(world, bb, 0, 0, -2, 4, 10, 2, () -> 98 | random.nextInt(3) << 12);
        fill(world, bb, 1, 1, -1, 3, 9, 1, () -> 0);
        fill(world, bb, 4, 1, -1, 4, 3, 1, () -> 0);
        // steps winding down around a pillar
        int[] sa = {1, 2, 3, 3, 3, 2, 1, 1}, sp = {-1, -1, -1, 0, 1, 1, 1, 0};
        fill(world, bb, 2, 1, 0, 2, 9, 0, () -> 98);
        for(int j = 1; j < 10; j++) fill(world, bb, sa[j % 8], j, sp[j % 8], sa[j % 8], j, sp[j % 8], () -> 98);
    }
}
