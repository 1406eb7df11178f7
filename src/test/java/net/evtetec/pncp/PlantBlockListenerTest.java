/*
 * Tests the bed check end to end: a player breaks a bed behind a wall, the check fires a
 * PNCPFlagEvent, and a second plug-in records or cancels it. The tests then check the console
 * alert and the break cancel. Each test starts from a fresh world and ends with the default config
 * and a quit, so no state carries into the next.
 */
package net.evtetec.pncp;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.evtetec.pncp.api.PNCPFlagEvent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PlantBlockListenerTest {

    /** Another plug-in that listens to flags. */
    static class Watcher extends JavaPlugin implements Listener {
        /**
         * Every flag event seen, in order.
         */
        final List<PNCPFlagEvent> flags = new ArrayList<>();
        /**
         * When true, the watcher cancels each flag event it sees, which stops the console alert.
         */
        boolean cancel;

        @EventHandler
        public void onFlag(PNCPFlagEvent event) {
            flags.add(event);
            event.setCancelled(cancel);
        }
    }

    static final Watcher watcher = new Watcher();
    World world;
    Player player;

    @BeforeAll
    static void registerWatcher() throws Exception {
        TestHost.plugin();
        // The PNCP plug-in is enabled first so config and listeners exist, and then the watcher
        // registers as a plug-in of its own.
        watcher.init(new PluginDescriptionFile("Watcher", "1", Watcher.class.getName()), null);
        Bukkit.getPluginManager().registerEvents(watcher, watcher);
    }

    @BeforeEach
    void wallBetweenPlayerAndBed() {
        world = new World();
        // Two stone blocks at z 2 form a wall in front of the bed at z 3; yaw 0 faces +z and pitch
        // 20 looks a little down.
        world.setType(0, 64, 2, Material.STONE);
        world.setType(0, 65, 2, Material.STONE);
        world.setType(0, 64, 3, Material.BED_BLOCK);
        player = new Player("Sneaky", new Location(world, 0.5, 64, 0.5, 0f, 20f));
        Bukkit.addPlayer(player);
        watcher.flags.clear();
        watcher.cancel = false;
    }

    @AfterEach
    void defaultConfig() throws Exception {
        // Rewrites and reloads the default section, so a test that changes config does not affect
        // the next.
        config("PlantBlockListener:\n  enabled: true\n  cancel: true\n");
        // Quitting drops the data the plug-in holds for this player.
        Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(player));
        Bukkit.removePlayer(player);
    }

    static void config(String yaml) throws Exception {
        File file = new File(PNCPPlugin.getInstance().getDataFolder(), "config.yml");
        // Building a new ConfigFile reloads the file, which makes the written yaml take effect.
        Files.writeString(file.toPath(), yaml);
        new ConfigFile(file);
    }

    boolean breakBlock(int x, int y, int z) {
        BlockBreakEvent event = new BlockBreakEvent(world.getBlockAt(x, y, z), player);
        Bukkit.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    int alerts() {
        // The console keeps messages from earlier tests, so callers compare counts before and
        // after.
        return (int) Bukkit.getConsoleSender().getMessages().stream()
                .filter(m -> m.contains("Sneaky broke a bed through a wall")).count();
    }

    @Test
    void bedBrokenThroughStoneIsFlaggedAlertedAndCancelled() throws Exception {
        // Cancels before MONITOR, so every monitor listener sees the final outcome.
        assertEquals(EventPriority.HIGHEST, PlantBlockListener.class
                .getMethod("onBlockBreak", BlockBreakEvent.class).getAnnotation(EventHandler.class).priority());
        int before = alerts();
        // True means the break was cancelled.
        assertTrue(breakBlock(0, 64, 3));
        assertEquals(1, watcher.flags.size());
        PNCPFlagEvent flag = watcher.flags.get(0);
        assertEquals("Sneaky", flag.getPlayerName());
        assertEquals(player.getUniqueId(), flag.getUuid());
        assertSame(player, flag.getPlayer());
        assertInstanceOf(PlantBlockListener.class, flag.getFlag());
        assertEquals("broke a bed through a wall", flag.getDescription());
        // Exactly one new console alert.
        assertEquals(before + 1, alerts());
    }

    @Test
    void noFlagWhenSightPassesOrBreakIsNoBedOrPlayerExempt() throws Exception {
        // Glass in the upper block lets sight through, so there is no flag.
        world.setType(0, 65, 2, Material.GLASS);
        assertFalse(breakBlock(0, 64, 3));
        world.setType(0, 65, 2, Material.AIR);
        // With the wall gone there is nothing to flag.
        world.setType(0, 64, 2, Material.AIR);
        assertFalse(breakBlock(0, 64, 3));

        world.setType(0, 65, 2, Material.STONE);
        // Breaking stone instead of a bed is ignored.
        world.setType(0, 64, 3, Material.STONE);
        assertFalse(breakBlock(0, 64, 3));

        world.setType(0, 64, 3, Material.BED_BLOCK);
        // The bypass permission exempts the player.
        player.addPermission("pncp.bypass");
        assertFalse(breakBlock(0, 64, 3));
        // None of the four cases raised a flag event.
        assertTrue(watcher.flags.isEmpty());
    }

    @Test
    void configSwitchesTheCheckAndTheCancel() throws Exception {
        // enabled: false turns the check off, so there is no flag and no cancel.
        config("PlantBlockListener:\n  enabled: false\n");
        assertFalse(breakBlock(0, 64, 3));
        assertTrue(watcher.flags.isEmpty());

        // Without an enabled key the check defaults to on, and cancel: false still flags but lets
        // the break go through.
        config("PlantBlockListener:\n  cancel: false\n");
        assertFalse(breakBlock(0, 64, 3));
        assertEquals(1, watcher.flags.size());
    }

    @Test
    void cancelledFlagSendsNoAlert() {
        watcher.cancel = true;
        int before = alerts();
        // The break is still cancelled even though the flag event was cancelled.
        assertTrue(breakBlock(0, 64, 3));
        assertEquals(1, watcher.flags.size());
        assertEquals(before, alerts());
    }
}
