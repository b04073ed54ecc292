// stand-in for the Minecraft server: a box of blocks
package net.minecraft.server.v1_6_R2;

public class StructureBoundingBox
{
    // min x, y, z, max x, y, z
    public int a, b, c, d, e, f;

    public StructureBoundingBox(int a, int b, int c, int d, int e, int f)
    {
        this.a = a; this.b = b; this.c = c;
        this.d = d; this.e = e; this.f = f;
    }

    // from y 1 to 512
    public StructureBoundingBox(int minX, int minZ, int maxX, int maxZ)
    {
        this(minX, 1, minZ, maxX, 512, maxZ);
    }

    public boolean intersects(StructureBoundingBox o)
    {
        return a <= o.d && d >= o.a && b <= o.e && e >= o.b && c <= o.f && f >= o.c;
    }

    public boolean isInside(int x, int y, int z)
    {
        return x >= a && x <= d && y >= b && y <= e && z >= c && z <= f;
    }

    // grows to hold the other box too
    public void expandTo(StructureBoundingBox o)
    {
        a = Math.min(a, o.a); b = Math.min(b, o.b); c = Math.min(c, o.c);
        d = Math.max(d, o.d); e = Math.max(e, o.e); f = Math.max(f, o.f);
    }
}
