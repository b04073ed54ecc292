/*
 * Bukkit plugin that lets an in-game player with op or the manualgen.use permission place a chosen
 * structure at their own position through the /mg, /manualgen or /gen command. onCommand checks
 * the label and sender, works out a seed, then matches the first argument against alias lists and
 * calls one static Gen method. Each Gen method seeds a fresh Random from that seed and drives a
 * server-side generator on the world handle from handle(). It then reports the elapsed
 * milliseconds. Village, stronghold, nether and mineshaft generators take chunk coordinates, while
 * the others take block coordinates, some moved to the surface or offset first.
 */
package tlp.gen.manualgen;

import java.util.Random;
import java.util.logging.Logger;

import net.minecraft.server.v1_6_R2.StructureBoundingBox;
import net.minecraft.server.v1_6_R2.World;
import net.minecraft.server.v1_6_R2.WorldGenDesertWell;
import net.minecraft.server.v1_6_R2.WorldGenMineshaftStart;
import net.minecraft.server.v1_6_R2.WorldGenStrongholdStart;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_6_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_6_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import tlp.gen.manualgen.genutils.WorldGenDungeons;
import tlp.gen.manualgen.genutils.WorldGenEnder;
import tlp.gen.manualgen.genutils.WorldGenJungleTemple;
import tlp.gen.manualgen.genutils.WorldGenNetherStart;
import tlp.gen.manualgen.genutils.WorldGenPyramidPiece;
import tlp.gen.manualgen.genutils.WorldGenStronghold2Start;
import tlp.gen.manualgen.genutils.WorldGenVillageStart;
import tlp.gen.manualgen.genutils.WorldGenWitchHut;

public class ManualGen extends JavaPlugin
{
    /**
     * One shared logger under the name "minecraft", used only for the enable and disable lines.
     */
    private static final Logger log = Logger.getLogger("minecraft");

    @Override
    public void onEnable() 
    {
        log.info("[ManualGen] has been ENABLED!");
    }
    @Override
    public void onDisable()
    {
        log.info("[ManualGen] has been DISABLED!");
    }

    /**
     * Returns false only for a foreign label, which hands the command back to Bukkit; every other
     * path, errors included, returns true after messaging the sender.
     */
    public boolean onCommand(CommandSender sender, Command cmd,String commandLabel, String[] args)
    {
        // not one of our command labels
        if(!commandLabel.equalsIgnoreCase("mg") && !commandLabel.equalsIgnoreCase("manualgen") && !commandLabel.equalsIgnoreCase("gen")) return false;
        // not a player?
        if(!(sender instanceof CraftPlayer)) 
        {
            // The sender must be a CraftPlayer because the generators need both a location and the
            // handle of the player's world, so the console and command blocks are turned away
            // here.
            sender.sendMessage(ChatColor.RED + "You can only use this command ingame");
            return true;
        }
        // not op nor permission
        if(!sender.isOp() && !sender.hasPermission("manualgen.use"))
        {
            sender.sendMessage(ChatColor.RED + "permission required");
            return true;
        }
        // find seed
        long seed = 0;
        // no seed given
        if(args.length == 1) 
            seed = new Random().nextLong(); // Random
        // seed given
        else if(args.length == 2) 
        {
            // A two-argument seed such as "/gen v 42" gives 42, while a non-numeric one such as
            // "/gen v abc" uses the string's int hashCode widened to long. An empty string or a
            // literal 0 leaves seed at 0. With no second argument, a one-off Random picks the
            // seed. A call with zero or more than two arguments gets the usage line.
            String t = args[1];
            if(t.length() > 0) 
            { 
                try 
                { 
                    long n = Long.parseLong(t);
                    if(n != 0) seed = n;
                } 
                catch(NumberFormatException ex) 
                { 
                    seed = t.hashCode(); 
                } 
            }
        }
        // wrong arguments
        else
        {
            // This branch also catches a bare "/gen", so args[0] below is always present.
            sender.sendMessage(ChatColor.YELLOW + "/gen [type] [seed]");
            return true;
        }
        // all right, let's start. set sender as player...
        CraftPlayer player = (CraftPlayer)sender;
        // ... get player's location ...
        Location loc = player.getLocation();

        /* dimension */

        // stronghold
        if(args[0].equalsIgnoreCase("sh") || args[0].equalsIgnoreCase("stronghold"))
        {
            // GenStrongHold(<world>,<player>,<seed>, <posX>, <posY>, <posZ>)
            GenStrongHold(handle(player.getWorld()), player, seed, loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
            // Aliases are compared case-insensitively and each branch returns, so the first
            // matching group wins; all branches pass the player's block coordinates, though the
            // chunk-based generators read the location again themselves.
            return true;
        }
        //nether 
        if(args[0].equalsIgnoreCase("nsh") || args[0].equalsIgnoreCase("netherstronghold") || args[0].equalsIgnoreCase("nether"))
        {
            // GenNether(<world>,<player>,<seed>, <posX>, <posY>, <posZ>)
            GenNether(handle(player.getWorld()), player, seed, loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
            return true;
        }

        /* buildings */

        //village
        if(args[0].equalsIgnoreCase("v") || args[0].equalsIgnoreCase("village")  || args[0].equalsIgnoreCase("npc"))
        {
            // GenVillage(<world>,<player>,<seed>, <posX>, <posY>, <posZ>)
            GenVillage(handle(player.getWorld()), player, seed, loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
            return true;
        }
        //pyramid
        if(args[0].equalsIgnoreCase("p") || args[0].equalsIgnoreCase("pyramid")) 
        {
            // GenPyramid(<world>,<player>,<seed>, <posX>, <posY>, <posZ>)
            GenPyramid(handle(player.getWorld()), player, seed, loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
            return true;
        }
        //mineshaft 
        if(args[0].equalsIgnoreCase("ms") || args[0].equalsIgnoreCase("mineshaft")  || args[0].equalsIgnoreCase("mine")  || args[0].equalsIgnoreCase("m"))
        {
            // GenMineshaft(<world>,<player>,<seed>, <posX>, <posY>, <posZ>)
            GenMineshaft(handle(player.getWorld()), player, seed, loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
            return true;
        }
        //desertwell  
        if(args[0].equalsIgnoreCase("w")  || args[0].equalsIgnoreCase("well") || args[0].equalsIgnoreCase("desertwell") || args[0].equalsIgnoreCase("dw"))
        {
            // GenDesertWell(<world>,<player>,<seed>, <posX>, <posY>, <posZ>)
            GenDesertWell(handle(player.getWorld()), player, seed, loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
            return true;
        }
        //dungeon  
        if(args[0].equalsIgnoreCase("d")  || args[0].equalsIgnoreCase("dg") || args[0].equalsIgnoreCase("dungeon"))
        {
            // GenDungeons(<world>,<player>,<seed>, <posX>, <posY>, <posZ>)
            GenDungeons(handle(player.getWorld()), player, seed, loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
            return true;
        }
        //ender  
        if(args[0].equalsIgnoreCase("e")  || args[0].equalsIgnoreCase("ender") || args[0].equalsIgnoreCase("ec") || args[0].equalsIgnoreCase("endercrystal"))
        {
            // GenEnder(<world>,<player>,<seed>, <posX>, <posY>, <posZ>)
            GenEnder(handle(player.getWorld()), player, seed, loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
            return true;
        }
        //jungle temple
        if(args[0].equalsIgnoreCase("jt")  || args[0].equalsIgnoreCase("jungletemple") || args[0].equalsIgnoreCase("temple"))
        {
            // GenJungleTemple(<world>,<player>,<seed>, <posX>, <posY>, <posZ>)
            GenJungleTemple(handle(player.getWorld()), player, seed, loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
            return true;
        }

        //witch hut
        if(args[0].equalsIgnoreCase("wh")  || args[0].equalsIgnoreCase("witchhut") || args[0].equalsIgnoreCase("witch") || args[0].equalsIgnoreCase("hut"))
        {
            // GenWitchHut(<world>,<player>,<seed>, <posX>, <posY>, <posZ>)
            GenWitchHut(handle(player.getWorld()), player, seed, loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
            return true;
        }

        // doesn't match with anything
        player.sendMessage(ChatColor.RED + args[0] + " is not recognized");
        // Reached only when args[0] matched none of the alias groups; still returns true so Bukkit
        // adds no usage text of its own.
        return true;
    }

    // Bukkit world to NMS world handle
    private World handle(org.bukkit.World bw)
    {
        // The cast assumes the world is a CraftWorld; getHandle() exposes the server World that
        // the generator classes and getHighestBlockYAt need.
        return ((CraftWorld)bw).getHandle();
    }

    /* class methods */

    public static void GenStrongHold(World world, Player player, long seed, int x, int y, int z)
    {
        // chunk coordinates of the player's location
        int cz = player.getLocation().getBlockZ() >> 4;
        // An arithmetic shift by 4 floors the division by 16, so block X -37 gives chunk -3 and
        // block 37 gives chunk 2; the x, y and z parameters are not used here.
        int cx = player.getLocation().getBlockX() >> 4;
        // The message lists the Z chunk before the X chunk.
        player.sendMessage(ChatColor.GREEN + "generating at " + cz + "," + cx +"... (Chunk location)");
        long TStart = System.currentTimeMillis();
        // generating...
        Random random = new Random(seed);
        // The same Random is reused on each retry, so its state has moved on and each new start
        // object is built from different draws. The loop repeats while b() is empty or its first
        // entry's b field is null.
        WorldGenStronghold2Start gen = new WorldGenStronghold2Start(world, random, cx, cz);
        while(gen.b().isEmpty() || ((WorldGenStrongholdStart)gen.b().get(0)).b == null) gen = new WorldGenStronghold2Start(world, random, cx, cz);
        // The object returned by the start's a() is passed back into its three-argument a()
        // together with the world and the same Random, which places the blocks.
        gen.a(world, random, gen.a());
        // Drops the only reference once placement is done.
        gen = null;
        // finished
        long TEnd = System.currentTimeMillis();;
        player.sendMessage(ChatColor.GREEN + "generated in " + (TEnd - TStart) + "ms");
    }

    public static void GenNether(World world, Player player, long seed, int x, int y, int z)
    {
        // chunk coordinates of the player's location
        int cz = player.getLocation().getBlockZ() >> 4;
        int cx = player.getLocation().getBlockX() >> 4;
        player.sendMessage(ChatColor.GREEN + "generating at " + cz + "," + cx +"... (Chunk location)");
        long TStart = System.currentTimeMillis();
        // generating...
        Random random = new Random(seed);
        WorldGenNetherStart gen = new WorldGenNetherStart(world, random, cx, cz);
        // Unlike the stronghold, the nether start is used from its first construction with no
        // retry loop.
        gen.a(world, random, gen.a());
        // finished
        long TEnd = System.currentTimeMillis();;
        player.sendMessage(ChatColor.GREEN + "generated in " + (TEnd - TStart) + "ms");
    }

    public static void GenVillage(World world, Player player, long seed, int x, int y, int z)
    {
        // chunk coordinates of the player's location
        int cz = player.getLocation().getBlockZ() >> 4;
        int cx = player.getLocation().getBlockX() >> 4;
        player.sendMessage(ChatColor.GREEN + "generating at " + cz + "," + cx +"... (Chunk location)");
        long TStart = System.currentTimeMillis();
        // generating...
        Random random = new Random(seed);
        // The trailing 0 is passed straight to the village start constructor.
        WorldGenVillageStart gen = new WorldGenVillageStart(world, random, cx, cz, 0);
        // Fields b and e of the object from a() are overwritten with 1 and 512 before that object
        // is handed to the placing call, so this order must stay.
        gen.a().b = 1;
        gen.a().e = 512;
        gen.a(world, random, gen.a());
        // finished
        long TEnd = System.currentTimeMillis();;
        player.sendMessage(ChatColor.GREEN + "generated in " + (TEnd - TStart) + "ms");
    }

    public static void GenPyramid(World world, Player player, long seed, int x, int y, int z)
    {
        player.sendMessage(ChatColor.GREEN + "generating at " + x + "," + z +"... (Block X,Z location)");
        long TStart = System.currentTimeMillis();
        // generating...
        Random random = new Random(seed);
        // The given y is replaced by the highest block at the player's column, so the pyramid is
        // placed at the surface whatever the player's height.
        y = world.getHighestBlockYAt(x, z);
        // The corner handed to the piece moves 10 blocks toward negative X and Z, so a player at
        // 100,64,200 gives a piece corner at 90,surface,190.
        x -= 10; z -= 10;
        WorldGenPyramidPiece gen = new WorldGenPyramidPiece(random, x, y, z);
        // The area passed for placement is a new StructureBoundingBox built from four fields (a,
        // c, d, f) of the piece's own b() box.
        gen.a(world, random, new StructureBoundingBox(gen.b().a, gen.b().c,gen.b().d, gen.b().f));
        // finished
        long TEnd = System.currentTimeMillis();;
        player.sendMessage(ChatColor.GREEN + "generated in " + (TEnd - TStart) + "ms");
    }

    public static void GenMineshaft(World world, Player player, long seed, int x, int y, int z)
    {
        // chunk coordinates of the player's location
        int cz = player.getLocation().getBlockZ() >> 4;
        int cx = player.getLocation().getBlockX() >> 4;
        player.sendMessage(ChatColor.GREEN + "generating at " + cz + "," + cx +"... (Chunk location)");
        long TStart = System.currentTimeMillis();
        // generating...
        Random random = new Random(seed);
        WorldGenMineshaftStart gen = new WorldGenMineshaftStart(world, random, cx, cz);
        gen.a(world, random, gen.a());
        // finished
        long TEnd = System.currentTimeMillis();;
        player.sendMessage(ChatColor.GREEN + "generated in " + (TEnd - TStart) + "ms");
    }

    public static void GenDesertWell(World world, Player player, long seed, int x, int y, int z)
    {
        player.sendMessage(ChatColor.GREEN + "generating at " + x + "," + z +"... (Block X,Z location)");
        long TStart = System.currentTimeMillis();
        // generating...
        Random random = new Random(seed);
        // The well is placed from the player's own block position with no surface lookup, so the
        // player's height matters here.
        WorldGenDesertWell gen = new WorldGenDesertWell();
        // When the generator's a() returns false, the warning is sent but the timing line below
        // still follows.
        if(!gen.a(world, random, x, y, z)) player.sendMessage(ChatColor.RED + "You must be above sand!");
        // finished
        long TEnd = System.currentTimeMillis();;
        player.sendMessage(ChatColor.GREEN + "generated in " + (TEnd - TStart) + "ms");
    }

    public static void GenDungeons(World world, Player player, long seed, int x, int y, int z)
    {
        player.sendMessage(ChatColor.GREEN + "generating at " + x + "," + y +"," + z + "... (Block X,Y,Z location)");
        long TStart = System.currentTimeMillis();
        // generating...
        Random random = new Random(seed);
        WorldGenDungeons gen = new WorldGenDungeons();
        // The return value of a() is ignored, so the player always gets the timing message whether
        // or not anything was placed.
        gen.a(world, random, x, y, z);
        // finished
        long TEnd = System.currentTimeMillis();;
        player.sendMessage(ChatColor.GREEN + "generated in " + (TEnd - TStart) + "ms");
    }

    public static void GenEnder(World world, Player player, long seed, int x, int y, int z)
    {
        player.sendMessage(ChatColor.GREEN + "generating at " + x + "," + z +"... (Block X,Z location)");
        long TStart = System.currentTimeMillis();
        // generating...
        Random random = new Random(seed);
        // The ender generator uses the surface height at the player's X and Z with no horizontal
        // offset.
        y = world.getHighestBlockYAt(x, z);
        WorldGenEnder gen = new WorldGenEnder();
        gen.a(world, random, x, y, z);
        // finished
        long TEnd = System.currentTimeMillis();;
        player.sendMessage(ChatColor.GREEN + "generated in " + (TEnd - TStart) + "ms");
    }

    public static void GenJungleTemple(World world, Player player, long seed, int x, int y, int z)
    {
        player.sendMessage(ChatColor.GREEN + "generating at " + x + "," + z +"... (Block X,Z location)");
        long TStart = System.currentTimeMillis();
        // generating...
        Random random = new Random(seed);
        y = world.getHighestBlockYAt(x, z);
        // The corner moves 6 blocks toward negative X and 7 toward negative Z; a player at 50,?,80
        // gives a corner of 44,surface,73.
        x -= 6; z -= 7;
        WorldGenJungleTemple gen = new WorldGenJungleTemple(random, x, y, z);
        // Same placement pattern as the pyramid: the piece's own b() box supplies the four values
        // for the area passed to a().
        gen.a(world, random, new StructureBoundingBox(gen.b().a, gen.b().c,gen.b().d, gen.b().f));
        // finished
        long TEnd = System.currentTimeMillis();;
        player.sendMessage(ChatColor.GREEN + "generated in " + (TEnd - TStart) + "ms");
    }

    public static void GenWitchHut(World world, Player player, long seed, int x, int y, int z)
    {
        player.sendMessage(ChatColor.GREEN + "generating at " + x + "," + z +"... (Block X,Z location)");
        long TStart = System.currentTimeMillis();
        // generating...
        Random random = new Random(seed);
        y = world.getHighestBlockYAt(x, z);
        // The corner moves 3 blocks toward negative X and 4 toward negative Z after y is taken
        // from the surface.
        x -= 3; z -= 4;
        WorldGenWitchHut gen = new WorldGenWitchHut(random, x, y, z);
        gen.a(world, random, new StructureBoundingBox(gen.b().a, gen.b().c,gen.b().d, gen.b().f));
        // finished
        long TEnd = System.currentTimeMillis();;
        // The time covers only generator construction and placement, since TStart is taken after
        // the location message.
        player.sendMessage(ChatColor.GREEN + "generated in " + (TEnd - TStart) + "ms");
    }

}
