/*
 * Tests enabling the plug-in: config.yml is written and loaded, the USE_ENTITY listener is owned
 * by the plug-in, the rotation steps each tick, and quitting drops a player's data.
 */
package net.evtetec.pncp;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.jupiter.api.Test;

class PNCPPluginTest {

    @Test
    void enableWritesAndLoadsConfigAndRegistersParts() throws Exception {
        PNCPPlugin plugin = TestHost.plugin();
        File config = new File(plugin.getDataFolder(), "config.yml");
        assertTrue(config.isFile());
        assertEquals(config, ConfigFile.getFile());
        // The default config turns PlantBlockListener on, and the fallback of false shows the
        // value is really read.
        assertTrue(ConfigFile.getConfig().getBoolean("PlantBlockListener.enabled", false));
        // Loading announces the config file on the console.
        assertTrue(Bukkit.getConsoleSender().getMessages().stream().anyMatch(m -> m.endsWith("config.yml")));

        ProtocolPacketListener listener = (ProtocolPacketListener) ProtocolLibrary.getProtocolManager()
                .getPacketListeners().stream().filter(l -> l instanceof ProtocolPacketListener).findFirst().orElseThrow();
        // The plug-in is both the owner and the registering plug-in.
        assertSame(plugin, listener.owner);
        assertSame(plugin, listener.getPlugin());
        assertEquals(java.util.List.of(PacketType.Play.Client.USE_ENTITY), listener.getTypes());
    }

    @Test
    void rotationStepsWrapsAndHolds() throws Exception {
        RotationState rotation = TestHost.plugin().rotation;
        // Each tick adds 15, so 0 becomes 30 after two ticks.
        rotation.angle = 0;
        Bukkit.tick();
        Bukkit.tick();
        assertEquals(30, rotation.angle);

        rotation.angle = 360;
        // At 360 one more step still runs, giving 375; the next tick sees a value above 360 and
        // wraps to -360.
        Bukkit.tick();
        assertEquals(375, rotation.angle);
        Bukkit.tick();
        assertEquals(-360, rotation.angle);

        // While paused, ticks leave the angle alone.
        rotation.paused = true;
        Bukkit.tick();
        assertEquals(-360, rotation.angle);
        // Clears the pause because later tests share this same plug-in and rotation.
        rotation.paused = false;
    }

    @Test
    void quitDropsKeyAndData() throws Exception {
        PNCPPlugin plugin = TestHost.plugin();
        Player player = new Player("Quitter", new Location(new World(), 0, 64, 0));
        Bukkit.addPlayer(player);
        PlayerData data = plugin.getPlayerData(player);
        assertSame(data, plugin.getPlayerData(player));
        assertTrue(plugin.players.contains(player.getUniqueId()));

        // The quit listener removes the key, so the next getPlayerData makes a new object.
        Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(player));
        assertFalse(plugin.players.contains(player.getUniqueId()));
        assertNotSame(data, plugin.getPlayerData(player));
    }
}
