package tlp.gen.manualgen.genutils;

import java.util.Random;

import net.minecraft.server.v1_6_R2.StructureBoundingBox;
import net.minecraft.server.v1_6_R2.StructurePiece;
import net.minecraft.server.v1_6_R2.World;

public class WorldGenWitchHut extends StructurePiece
{
    public WorldGenWitchHut(Random random, int x, int y, int z)
    {
        super(x, y, z, 0, 7, 7, 0, 8);
    }

    public void a(World world, Random random, StructureBoundingBox bb)
    {
        // spruce planks: a floor and walls around air, a roof, a doorway
        fill(world, bb, 1, 2, 1, 5, 5, 7, () -> 5 | 1 << 12);
        fill(world, bb, 2, 3, 2, 4, 5, 6, () -> 0);
        fill(world, bb, 0, 6, 0, 6, 6, 8, () -> 5 | 1 << 12);
        fill(world, bb, 3, 3, 1, 3, 4, 1, () -> 0);
        // a crafting table and a cauldron
        fill(world, bb, 2, 3, 6, 2, 3, 6, () -> 58);
        fill(world, bb, 4, 3, 6, 4, 3, 6, () -> 118);
        // oak-log stilts under the corners, down to the ground
        for(int c = 0; c < 4; c++)
        {
            // c 0 to 3 give a 1 or 5 and p 1 or 7, the floor's corners.
            int a = 1 + c / 2 * 4, p = 1 + c % 2 * 6;
            // Runs down from just under the floor at y + 2 until a non-air block, never reaching y
            // 0.
            for(int j = 1; y + j > 0 && world.getTypeId(bx(a, p), y + j, bz(a, p)) == 0; j--) fill(world, bb, a, j, p, a, j, p, () -> 17);
        }
    }
}
