/*
 * Runs ManualGen's command handler against the stubbed server and checks the blocks it sets. Each
 * player() call makes a new flat World and stores it in the world field. As a result, gen returns
 * and count reads the world of the latest command. The said list keeps every message for the whole
 * test. The test class itself passes op and permission checks but is no player.
 */
package tlp.gen.manualgen;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.server.v1_6_R2.World;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_6_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_6_R2.entity.CraftPlayer;
import org.junit.Test;

// also the console, which is no player
public class ManualGenTest implements CommandSender
{
    private final List<String> said = new ArrayList<String>();
    private World world;

    // a player at (100, 64, 200) on a flat world of that ground block, who tells what he is sent
    private CraftPlayer player(int ground, boolean op, String... permissions)
    {
        world = new World(ground);
        return new CraftPlayer(new CraftWorld(world), 100, 64, 200, op, permissions)
        {
            public void sendMessage(String message)
            {
                said.add(message);
            }
        };
    }

    public void sendMessage(String message)
    {
        said.add(message);
    }

    public boolean isOp()
    {
        return true;
    }

    public boolean hasPermission(String name)
    {
        return true;
    }

    private boolean send(CommandSender sender, String label, String... args)
    {
        return new ManualGen().onCommand(sender, new Command(), label, args);
    }

    // /gen as an op
    private World gen(int ground, String... args)
    {
        assertTrue(send(player(ground, true), "gen", args));
        return world;
    }

    private int count(int id)
    {
        // Counts only blocks the command set, because the stub World's default stone, ground and
        // air never enter blocks.
        return Collections.frequency(world.blocks.values(), id);
    }

    @Test
    public void refusesWhatItCannotRun()
    {
        assertTrue(send(this, "gen", "d"));
        assertTrue(send(player(2, false), "mg", "d"));
        assertTrue(send(player(2, true), "manualgen", "d", "1", "2"));
        assertTrue(send(player(2, true), "gen", "castle"));
        assertFalse(send(player(2, true), "build", "d"));
        // Only the four accepted commands speak, so the refused build label must add no message.
        assertEquals(Arrays.asList("\u00a7cYou can only use this command ingame", "\u00a7cpermission required",
                "\u00a7e/gen [type] [seed]", "\u00a7ccastle is not recognized"), said);
        // the permission stands in for op
        assertTrue(send(player(2, false, "manualgen.use"), "gen", "d"));
        assertEquals(1, count(52));
    }

    @Test
    public void seedRules()
    {
        // A non-numeric seed must act as its String.hashCode and an empty seed as 0. Equal seeds
        // must repeat exactly.
        assertEquals(gen(2, "d", "" + "abc".hashCode()).blocks, gen(2, "d", "abc").blocks);
        assertEquals(gen(2, "d", "0").blocks, gen(2, "d", "").blocks);
        assertEquals(gen(2, "d", "7").blocks, gen(2, "d", "7").blocks);
        assertNotEquals(gen(2, "d", "7").blocks, gen(2, "d", "8").blocks);
    }

    @Test
    public void desertWellOnlyOnSand()
    {
        // Ground 12 is sand. The stub well steps down from y 64 to the sand at 63 and puts water
        // (9) at its centre there.
        assertEquals(9, gen(12, "w").getTypeId(100, 63, 200));
        gen(2, "dw");
        assertTrue(world.blocks.isEmpty());
        assertTrue(said.contains("\u00a7cYou must be above sand!"));
    }

    @Test
    public void spotStructures()
    {
        assertEquals(52, gen(2, "d").getTypeId(100, 64, 200));
        gen(2, "ec");
        // getHighestBlockYAt gives the y above the top solid block, so minus one is the bedrock
        // cap, and the crystal sits one above it.
        int top = world.getHighestBlockYAt(100, 200) - 1;
        assertEquals(7, world.getTypeId(100, top, 200));
        assertEquals(top + 1, world.entities.get(0).locY, 0);
        // the pyramid from (90, 190) to (110, 210), chests under it
        assertEquals(24, gen(2, "p").getTypeId(90, 64, 190));
        assertEquals(24, world.getTypeId(110, 64, 210));
        assertEquals(2, count(54));
        assertNotEquals(0, gen(2, "jt").getTypeId(94, 64, 193));
        assertEquals(1, count(54));
        // the hut's stilt at its corner (98, 197) stands on the ground
        assertEquals(17, gen(2, "wh").getTypeId(98, 64, 197));
        assertEquals(1, count(118));
    }

    @Test
    public void chunkStructures()
    {
        gen(2, "sh");
        // The portal room's 5 by 3 frame layer minus its 3 by 3 hollow leaves 6 frames, plus 3 on
        // each side, which makes 12.
        assertEquals(12, count(120));
        // the fortress crosses at the middle (104, 200) of the player's chunk
        gen(2, "nether");
        // Bridges sit at 48 plus nextInt(24), so the scan from 48 to 71 covers every height. 104
        // is 6 * 16 + 8 and 200 is 12 * 16 + 8.
        int y = 48;
        while(y < 72 && world.getTypeId(104, y, 200) != 112) y++;
        assertTrue(y < 72 && count(113) > 0);
        gen(2, "v");
        // The well, added last, overwrites the roads' gravel at the middle with water, while (110,
        // 63, 200) on the +x road stays gravel (13).
        assertEquals(9, world.getTypeId(104, 63, 200));
        assertEquals(13, world.getTypeId(110, 63, 200));
        gen(2, "ms");
        assertTrue(count(66) > 0 && count(85) > 0 && count(5) > 0);
    }
}
