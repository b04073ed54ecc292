// stand-in for the Minecraft server: a flat world that keeps every block set on it
package net.minecraft.server.v1_6_R2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class World
{
    // ids of the blocks set, by x, y, z, and the entities added
    public final Map<List<Integer>, Integer> blocks = new HashMap<List<Integer>, Integer>();
    public final List<EntityEnderCrystal> entities = new ArrayList<EntityEnderCrystal>();
    private final int ground;

    // stone below y 63, the ground block at y 63, air above
    public World(int ground)
    {
        this.ground = ground;
    }

    public int getTypeId(int x, int y, int z)
    {
        Integer id = blocks.get(Arrays.asList(x, y, z));
        return id != null ? id : y < 63 ? 1 : y == 63 ? ground : 0;
    }

    /**
     * Drops data and flag, unlike the server, which stores the data.
     */
    public void setTypeIdAndData(int x, int y, int z, int id, int data, int flag)
    {
        blocks.put(Arrays.asList(x, y, z), id);
    }

    // the y just above the highest block that is not air
    public int getHighestBlockYAt(int x, int z)
    {
        int y = 256;
        while(y > 0 && getTypeId(x, y - 1, z) == 0) y--;
        return y;
    }

    public void addEntity(EntityEnderCrystal entity)
    {
        entities.add(entity);
    }
}
