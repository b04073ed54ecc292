// stand-in for the Minecraft server: one piece of a structure, and the block-filling that the pieces share
package net.minecraft.server.v1_6_R2;

import java.util.Random;
import java.util.function.IntSupplier;

public abstract class StructurePiece
{
    // where the piece starts, the way it runs (0 +x, 1 +z, 2 -x, 3 -z) and how far
    protected int x, y, z, dir, len;
    protected final StructureBoundingBox box;

    // a piece len blocks along its run, h high, from p1 to p2 across it
    protected StructurePiece(int x, int y, int z, int dir, int len, int h, int p1, int p2)
    {
        this.x = x; this.y = y; this.z = z; this.dir = dir; this.len = len;
        int x1 = bx(0, p1), z1 = bz(0, p1), x2 = bx(len - 1, p2), z2 = bz(len - 1, p2);
        box = new StructureBoundingBox(Math.min(x1, x2), y, Math.min(z1, z2), Math.max(x1, x2), y + h - 1, Math.max(z1, z2));
    }

    public StructureBoundingBox b()
    {
        return box;
    }

    // builds the piece, setting blocks only inside bb
    public abstract void a(World world, Random random, StructureBoundingBox bb);

    // x and z of the block a along the run and p across it
    public int bx(int a, int p)
    {
        return x + (dir == 0 ? a : dir == 2 ? -a : dir == 1 ? -p : p);
    }

    public int bz(int a, int p)
    {
        return z + (dir == 1 ? a : dir == 3 ? -a : dir == 0 ? p : -p);
    }

    // fills from (a1, y1, p1) to (a2, y2, p2) of the piece, inside bb only; a block is its id plus 4096 times its data
    protected void fill(World world, StructureBoundingBox bb, int a1, int y1, int p1, int a2, int y2, int p2, IntSupplier block)
    {
        for(int a = Math.min(a1, a2); a <= Math.max(a1, a2); a++)
            for(int p = Math.min(p1, p2); p <= Math.max(p1, p2); p++)
                for(int j = y + y1; j <= y + y2; j++)
                {
                    int id = block.getAsInt();
                    if(bb.isInside(bx(a, p), j, bz(a, p))) world.setTypeIdAndData(bx(a, p), j, bz(a, p), id & 4095, id >> 12, 2);
                }
    }
}
