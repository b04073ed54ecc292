package tlp.gen.manualgen.genutils;

import java.util.Random;

import net.minecraft.server.v1_6_R2.StructureBoundingBox;
import net.minecraft.server.v1_6_R2.StructurePiece;
import net.minecraft.server.v1_6_R2.StructureStart;
import net.minecraft.server.v1_6_R2.World;

public class WorldGenVillageStart extends StructureStart
{
    public WorldGenVillageStart(World world, Random random, int chunkX, int chunkZ, int size)
    {
        // the pieces are made at a guessed height, and find the ground when they build
        int x = chunkX * 16 + 8, z = chunkZ * 16 + 8;
        // a road each way from the middle, with houses on both sides, each size step adding one
        for(int dir = 0; dir < 4; dir++)
        {
            // Size adds a house per road; a road is 9 plus 7 per house, so 3 houses make 30
            // blocks.
            int houses = 1 + random.nextInt(2) + size;
            Road road = new Road(x, 64, z, dir, 9 + houses * 7);
            pieces.add(road);
            for(int i = 0; i < houses; i++)
            {
                int side = random.nextBoolean() ? 1 : -1;
                // p ±2 sits just past the road's ±1 width; dir + 2 - side turns the house away, so
                // its a 0 end faces the road.
                pieces.add(new House(road.bx(9 + i * 7, 2 * side), road.bz(9 + i * 7, 2 * side), (dir + 2 - side) % 4));
            }
        }
        // the well, over the roads' ends
        pieces.add(new Well(x - 2, z));
    }

    // a gravel road on the ground
    static class Road extends StructurePiece
    {
        Road(int x, int y, int z, int dir, int len)
        {
            super(x, y, z, dir, len, 1, -1, 1);
        }

        public void a(World world, Random random, StructureBoundingBox bb)
        {
            for(int a = 0; a < len; a++) for(int p = -1; p <= 1; p++)
            {
                // Each column gets its own height, so the gravel replaces that column's top block:
                // y 63 on the test world.
                y = world.getHighestBlockYAt(bx(a, p), bz(a, p)) - 1;
                fill(world, bb, a, 0, p, a, 0, p, () -> 13);
            }
        }
    }

    // a house on the ground where it stands, its doorway toward the road
    static class House extends StructurePiece
    {
        House(int x, int z, int dir)
        {
            super(x, 64, z, dir, 5, 5, -2, 2);
        }

        public void a(World world, Random random, StructureBoundingBox bb)
        {
            y = world.getHighestBlockYAt(bx(2, 0), bz(2, 0)) - 1;
            // a cobblestone floor, plank walls around air with log corners, a doorway and a roof
            fill(world, bb, 0, 0, -2, 4, 0, 2, () -> 4);
            fill(world, bb, 0, 1, -2, 4, 3, 2, () -> 17);
            fill(world, bb, 1, 1, -2, 3, 3, 2, () -> 5);
            // Overlapping the two plank fills leaves logs only at the four corners.
            fill(world, bb, 0, 1, -1, 4, 3, 1, () -> 5);
            fill(world, bb, 1, 1, -1, 3, 3, 1, () -> 0);
            fill(world, bb, 0, 1, 0, 0, 2, 0, () -> 0);
            fill(world, bb, 0, 4, -2, 4, 4, 2, () -> 5);
        }
    }

    // a well of cobblestone around water
    static class Well extends StructurePiece
    {
        Well(int x, int z)
        {
            super(x, 64, z, 0, 5, 4, -2, 2);
        }

        public void a(World world, Random random, StructureBoundingBox bb)
        {
            // Sinking 4 from the top at its middle puts the well's top layer at the top block: 60
            // to 63 on the test world.
            y = world.getHighestBlockYAt(x + 2, z) - 4;
            fill(world, bb, 0, 0, -2, 4, 3, 2, () -> 4);
            fill(world, bb, 1, 1, -1, 3, 3, 1, () -> 9);
        }
    }
}
