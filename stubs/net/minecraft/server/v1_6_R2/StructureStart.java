// stand-in for the Minecraft server: a structure made of pieces
package net.minecraft.server.v1_6_R2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public abstract class StructureStart
{
    protected final List<StructurePiece> pieces = new ArrayList<StructurePiece>();
    private StructureBoundingBox box;

    // the box around all the pieces
    public StructureBoundingBox a()
    {
        if(box == null)
        {
            StructureBoundingBox o = pieces.get(0).b();
            box = new StructureBoundingBox(o.a, o.b, o.c, o.d, o.e, o.f);
            for(StructurePiece piece : pieces) box.expandTo(piece.b());
        }
        return box;
    }

    public List<StructurePiece> b()
    {
        return pieces;
    }

    // builds each piece that meets the box
    public void a(World world, Random random, StructureBoundingBox bb)
    {
        for(StructurePiece piece : pieces) if(piece.b().intersects(bb)) piece.a(world, random, bb);
    }
}
