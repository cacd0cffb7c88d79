/*
 * Each test feeds console lines to Server.run, then checks the printed output, the items players
 * hold or wear, the potion effects granted, or the drops and config file the chestplate ritual
 * leaves. A fresh server and temporary folder per test keep op status, inventories, scheduled
 * tasks and the crafted flag from leaking between tests.
 */
package me.Vellezo.gODArmour;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Drives the plugin through the stand-in server, as its console does. */
class GODArmourTest {
    /**
     * The stub's give turns & into §, so each use adds one paper with a gold display name.
     */
    private static final String TEMPLATE = "give Steve PAPER &6GOD Chestplate Template";
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * New and empty for each test, so config.yml starts missing.
     */
    @TempDir
    File folder;
    Server server;

    @BeforeEach
    void start() throws Exception {
        // Set before the server is built, so the start message printed during onEnable reaches the
        // buffer.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        server = new Server(folder);
    }

    String run(String... lines) throws Exception {
        // Reset so the result holds only the output of these lines.
        out.reset();
        for(String line : lines) {
            server.run(line);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    void startEnablesThePluginAndItsCommands() throws Exception {
        assertEquals("GOD Armour has started!!\n", out.toString());
        // GodSword is not a command in plugin.yml, so nothing handles it.
        assertEquals("Unknown command\n", run("Steve /GodSword"));
    }

    /**
     * Expected text is type, name, lore, enchantments in the order added (ItemMeta keeps them in a
     * LinkedHashMap), then unbreakable; godboots passes because the stub server matches command
     * names ignoring case.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "GodHelmet|NETHERITE_HELMET §6GOD Helmet [§cGives Permanent fire resistance, §cGives Permanent invisibility] {PROTECTION=4, MENDING=1, AQUA_AFFINITY=1, RESPIRATION=3} unbreakable",
            "GodChestplate|NETHERITE_CHESTPLATE §6GOD Chestplate [§cGives 10 extra hearts] {PROTECTION=4, MENDING=1} unbreakable",
            "GodLeggings|NETHERITE_LEGGINGS §6GOD Leggings [§cGives permanent resistance 1] {PROTECTION=4, MENDING=1, SWIFT_SNEAK=3} unbreakable",
            "godboots|NETHERITE_BOOTS §6GOD Boots [§cGives permanent dolphin grace 1, §cGives permanent speed 1] {PROTECTION=4, MENDING=1, FEATHER_FALLING=4, DEPTH_STRIDER=3} unbreakable"})
    void commandGivesAnOpPlayerItsPiece(String command, String piece) throws Exception {
        assertEquals("", run("op Steve", "Steve /" + command));
        assertEquals("[" + piece + "]", server.getPlayer("Steve").getInventory().items.toString());
    }

    @Test
    void nonOpPlayerAndConsoleGetNothing() throws Exception {
        for(String command : List.of("GodHelmet", "GodChestplate", "GodLeggings", "GodBoots")) {
            // The console line runs the command with a plain CommandSender, not a Player.
            assertEquals("", run("Alex /" + command, "console /" + command));
        }
        assertTrue(server.getPlayer("Alex").getInventory().items.isEmpty());
    }

    @Test
    void wornGodArmourGrantsItsEffectsOnMove() throws Exception {
        // wear moves each piece into its armour slot; the teleport then fires the move event the
        // effects depend on.
        run("op Steve", "Steve /GodHelmet", "Steve /GodChestplate", "Steve /GodLeggings", "Steve /GodBoots", "wear Steve", "tp Steve world 10 64 -3");
        // Order follows PotionEffectType declaration, since Player keeps effects in an EnumMap.
        assertEquals(List.of(new PotionEffect(PotionEffectType.HEALTH_BOOST, 500, 4, true, false),
                new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 160, 0, true, false),
                new PotionEffect(PotionEffectType.INVISIBILITY, 160, 0, true, false),
                new PotionEffect(PotionEffectType.RESISTANCE, 160, 0, true, false),
                new PotionEffect(PotionEffectType.DOLPHINS_GRACE, 160, 0, true, false),
                new PotionEffect(PotionEffectType.SPEED, 160, 0, true, false)),
                new ArrayList<>(server.getPlayer("Steve").getActivePotionEffects()));
    }

    @Test
    void carriedOrUncolouredPiecesGrantNothing() throws Exception {
        // Steve never runs wear, and the helmet Bob wears lacks the gold colour code.
        run("op Steve", "Steve /GodHelmet", "Steve /GodBoots", "tp Steve world 1 64 1",
                "give Bob NETHERITE_HELMET GOD Helmet", "wear Bob", "tp Bob world 1 64 1");
        for(Player player : List.of(server.getPlayer("Steve"), server.getPlayer("Bob"))) {
            assertTrue(player.getActivePotionEffects().isEmpty());
        }
    }

    @Test
    void templateOnABarrierBecomesAGodChestplate() throws Exception {
        World nether = server.getWorld("world_nether");
        // The drop point lies over the barrier: floor(-3.4) = -4, floor(7.5) = 7, and the block
        // below y 64 is at y 63.
        run("setblock world_nether -4 63 7 BARRIER", TEMPLATE, "tp Steve world_nether -3.4 64 7.5", "drop Steve 0");
        assertEquals("Lightning strikes at world_nether -4.0 63.0 7.0\nExplosion of power 0.0 at world_nether -4.0 63.0 7.0\n"
                + "§6The GOD Chestplate is being crafted at §6-4, 64, 7§6 in the §6nether§6 It will take 10 minutes\n", run("tick 10"));
        assertTrue(nether.items.isEmpty());
        assertEquals("GodChestplateCrafted: true\n", Files.readString(folder.toPath().resolve("plugins/GODArmour/config.yml")));
        // 12010 more ticks pass the announced 10 minutes, which is 12000 ticks at 20 a second.
        String dropped = run("tick 12010");
        // A chestplate made by the command gives the expected text; the drop emptied Steve's
        // inventory, so it sits at index 0.
        run("op Steve", "Steve /GodChestplate");
        String chestplate = server.getPlayer("Steve").getInventory().items.get(0).toString();
        assertEquals("Dropped " + chestplate + " at world_nether -3.4 64.0 7.5\n720120 FLAME particles\n", dropped);
        assertEquals(chestplate, nether.items.get(0).getItemStack().toString());
    }

    @Test
    void ritualRunsOnceAndOnlyForATemplateLeftOnABarrier() throws Exception {
        World world = server.getWorld("world");
        // The first template lands on stone, which must not start the ritual.
        run("setblock world 0 63 0 BARRIER", "setblock world 5 63 5 STONE", TEMPLATE, TEMPLATE, TEMPLATE, TEMPLATE, "tp Steve world 5 64 5", "drop Steve 0");
        assertEquals("", run("tick 10"));
        run("tp Steve world 0.5 64 0.5", "drop Steve 0");
        // Index 1 is the template on the barrier; removing it before the tick shows that a
        // vanished template starts nothing.
        world.items.get(1).remove();
        assertEquals("", run("tick 10"));
        // The third template runs the full ritual; the fourth is dropped after the chestplate
        // exists.
        run("drop Steve 0", "tick 10", "tick 12010", "drop Steve 0");
        assertEquals("§cThe GOD Chestplate as already been crafted if you want to make it craftable again set GodChestplateCrafted: in the config to false.\n",
                run("tick 10"));
        // No second chestplate is dropped.
        assertEquals("", run("tick 12010"));
    }
}
