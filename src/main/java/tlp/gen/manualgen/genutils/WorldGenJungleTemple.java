/*
 * Builds a walled room as one structure piece, clipped to bb. The constructor fixes a box 12 along
 * +x, 10 high and 0 to 14 across. a() then lays a random mossy shell, carves it hollow, cuts a
 * doorway and places a chest.
 */
package tlp.gen.manualgen.genutils;

import java.util.Random;

import net.minecraft.server.v1_6_R2.StructureBoundingBox;
import net.minecraft.server.v1_6_R2.StructurePiece;
import net.minecraft.server.v1_6_R2.World;

public class WorldGenJungleTemple extends StructurePiece
{
    public WorldGenJungleTemple(Random random, int x, int y, int z)
    {
        super(x, y, z, 0, 12, 10, 0, 14);
    }

    public void a(World world, Random random, StructureBoundingBox bb)
    {
        // cobblestone and mossy cobblestone around air, a doorway and a chest inside
        fill(world, bb, 0, 0, 0, 11, 9, 14, () -> random.nextInt(3) == 0 ? 48 : 4);
        // Carving after the shell leaves one-block walls, a floor at y 0 and a roof at y 9.
        fill(world, bb, 1, 1, 1, 10, 8, 13, () -> 0);
        // The hollow spares p = 0, so this cut alone opens the front wall.
        fill(world, bb, 5, 1, 0, 6, 3, 0, () -> 0);
        fill(world, bb, 5, 1, 13, 5, 1, 13, () -> 54);
    }
}
