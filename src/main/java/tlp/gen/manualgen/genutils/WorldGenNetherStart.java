package tlp.gen.manualgen.genutils;

import java.util.Random;

import net.minecraft.server.v1_6_R2.StructureBoundingBox;
import net.minecraft.server.v1_6_R2.StructurePiece;
import net.minecraft.server.v1_6_R2.StructureStart;
import net.minecraft.server.v1_6_R2.World;

public class WorldGenNetherStart extends StructureStart
{
    public WorldGenNetherStart(World world, Random random, int chunkX, int chunkZ)
    {
        // bridges at a random height, crossing in the middle of the chunk
        int y = 48 + random.nextInt(24);
        // Height is 48 to 71; each arm runs its own 10 to 29 blocks from the chunk's middle block.
        for(int dir = 0; dir < 4; dir++) pieces.add(new Bridge(chunkX * 16 + 8, y, chunkZ * 16 + 8, dir, 10 + random.nextInt(20)));
    }

    // a nether-brick bridge, with fences along its sides past the crossing
    static class Bridge extends StructurePiece
    {
        Bridge(int x, int y, int z, int dir, int len)
        {
            super(x, y, z, dir, len, 2, -2, 2);
        }

        public void a(World world, Random random, StructureBoundingBox bb)
        {
            fill(world, bb, 0, 0, -2, len - 1, 0, 2, () -> 112);
            // Fences start at a 3, just past the five-wide crossing the decks share, leaving it
            // open.
            fill(world, bb, 3, 1, -2, len - 1, 1, -2, () -> 113);
            fill(world, bb, 3, 1, 2, len - 1, 1, 2, () -> 113);
        }
    }
}
