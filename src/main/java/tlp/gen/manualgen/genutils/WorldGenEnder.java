package tlp.gen.manualgen.genutils;

import java.util.Random;

import net.minecraft.server.v1_6_R2.EntityEnderCrystal;
import net.minecraft.server.v1_6_R2.World;

public class WorldGenEnder
{
    public void a(World world, Random random, int x, int y, int z)
    {
        // an obsidian pillar of random height and radius
        int h = 6 + random.nextInt(24), r = 1 + random.nextInt(3);
        // The +1 rounds the disc out; with r 1 it fills the full 3 by 3.
        for(int i = -r; i <= r; i++) for(int k = -r; k <= r; k++) if(i * i + k * k <= r * r + 1)
            for(int j = 0; j < h; j++) world.setTypeIdAndData(x + i, y + j, z + k, 49, 0, 2);
        // bedrock on top, and the crystal on the bedrock
        world.setTypeIdAndData(x, y + h, z, 7, 0, 2);
        // +0.5 centres the crystal over the bedrock block.
        world.addEntity(new EntityEnderCrystal(x + 0.5, y + h + 1, z + 0.5));
    }
}
