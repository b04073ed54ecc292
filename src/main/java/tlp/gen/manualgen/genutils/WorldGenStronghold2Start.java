package tlp.gen.manualgen.genutils;

import java.util.Random;

import net.minecraft.server.v1_6_R2.StructureBoundingBox;
import net.minecraft.server.v1_6_R2.StructurePiece;
import net.minecraft.server.v1_6_R2.StructureStart;
import net.minecraft.server.v1_6_R2.World;
import net.minecraft.server.v1_6_R2.WorldGenStrongholdStart;

public class WorldGenStronghold2Start extends StructureStart
{
    public WorldGenStronghold2Start(World world, Random random, int chunkX, int chunkZ)
    {
        // the stairwell at a random depth, then a chain of corridors and rooms running a random way
        int y = 10 + random.nextInt(30), dir = random.nextInt(4), a = 5;
        WorldGenStrongholdStart first = new WorldGenStrongholdStart(chunkX * 16 + 8, y, chunkZ * 16 + 8, dir);
        pieces.add(first);
        for(int n = 2 + random.nextInt(5); n > 0; n--)
        {
            boolean room = random.nextBoolean();
            int len = room ? 9 : 4 + random.nextInt(9);
            // Rooms are 9 long, 4 to a side; corridors 4 to 12 long, 2 to a side.
            pieces.add(new Tunnel(first.bx(a, 0), y, first.bz(a, 0), dir, len, room ? 4 : 2));
            // a starts at the stairwell's length 5 and each piece begins where the last ended:
            // lengths 9 then 6 put the third at 20.
            a += len;
        }
        // only sometimes does it end in the portal room
        if(random.nextInt(3) == 0) pieces.add(first.b = new PortalRoom(first.bx(a, 0), y, first.bz(a, 0), dir));
    }

    // a stone-brick corridor or room, w to each side of its middle and w + 3 high, with a doorway at each end
    static class Tunnel extends StructurePiece
    {
        private final int w;

        Tunnel(int x, int y, int z, int dir, int len, int w)
        {
            super(x, y, z, dir, len, w + 3, -w, w);
            this.w = w;
        }

        public void a(World world, Random random, StructureBoundingBox bb)
        {
            // Data 0 to 2 is packed above bit 12; fill splits it back with & 4095 and >> 12.
            fill(world, bb, 0, 0, -w, len - 1, w + 2, w, () -> 98 | random.nextInt(3) << 12);
            fill(world, bb, 1, 1, 1 - w, len - 2, w + 1, w - 1, () -> 0);
            fill(world, bb, 0, 1, -1, len - 1, 3, 1, () -> 0);
        }
    }

    // a ring of twelve end portal frames over a lava pool
    static class PortalRoom extends Tunnel
    {
        PortalRoom(int x, int y, int z, int dir)
        {
            super(x, y, z, dir, 11, 5);
        }

        public void a(World world, Random random, StructureBoundingBox bb)
        {
            super.a(world, random, bb);
            fill(world, bb, 4, 0, -1, 6, 0, 1, () -> 11);
            fill(world, bb, 3, 1, -1, 7, 1, 1, () -> 120);
            // Clearing the middle leaves three frames at a 3 and three at a 7; the two side rows
            // make twelve, around the lava.
            fill(world, bb, 4, 1, -1, 6, 1, 1, () -> 0);
            fill(world, bb, 4, 1, -2, 6, 1, -2, () -> 120);
            fill(world, bb, 4, 1, 2, 6, 1, 2, () -> 120);
        }
    }
}
