package tlp.gen.manualgen.genutils;

import java.util.Random;

import net.minecraft.server.v1_6_R2.StructureBoundingBox;
import net.minecraft.server.v1_6_R2.StructurePiece;
import net.minecraft.server.v1_6_R2.World;

public class WorldGenPyramidPiece extends StructurePiece
{
    public WorldGenPyramidPiece(Random random, int x, int y, int z)
    {
        super(x, y, z, 0, 21, 11, 0, 20);
    }

    public void a(World world, Random random, StructureBoundingBox bb)
    {
        // hollow sandstone steps up to the top, and a doorway
        for(int l = 0; l < 11; l++)
        {
            fill(world, bb, l, l, l, 20 - l, l, 20 - l, () -> 24);
            // Layer 0 is never hollowed, so it stays the solid floor.
            if(l > 0) fill(world, bb, l + 1, l, l + 1, 19 - l, l, 19 - l, () -> 0);
        }
        // p up to 4 cuts through the step rings at p 1 to 3.
        fill(world, bb, 9, 1, 0, 11, 3, 4, () -> 0);
        // a chamber of random depth under the floor, a shaft down to it and chests at its walls
        int d = 6 + random.nextInt(6);
        fill(world, bb, 7, -d - 1, 7, 13, -1, 13, () -> 24);
        fill(world, bb, 8, -d, 8, 12, -2, 12, () -> 0);
        // The shaft opens both the floor at 0 and the chamber roof at -1.
        fill(world, bb, 10, -1, 10, 10, 0, 10, () -> 0);
        fill(world, bb, 8, -d, 10, 8, -d, 10, () -> 54);
        fill(world, bb, 12, -d, 10, 12, -d, 10, () -> 54);
    }
}
