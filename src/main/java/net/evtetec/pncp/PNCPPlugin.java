/*
 * Boots the plug-in and keeps per-player state. onEnable records the instance, writes and loads
 * config.yml, registers the block and quit listeners, hooks client USE_ENTITY packets and starts a
 * task that runs every tick on the shared rotation state. PlayerData objects are made lazily, one
 * per UUID, and live until their key is removed from players.
 */
package net.evtetec.pncp;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.ListenerPriority;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PNCPPlugin extends JavaPlugin implements PacketListenerOwner {

    /**
     * Null until onEnable runs; getInstance returns this field as is.
     */
    private static PNCPPlugin instance;

    /**
     * Keyed by the UUID that getKey gives.
     */
    private final Map<UUID, PlayerData> data = new HashMap<>();
    /**
     * The tracked keys; removing one drops that player's data.
     */
    public final Set<UUID> players = data.keySet();
    final RotationState rotation = new RotationState();

    public static PNCPPlugin getInstance() {
        return instance;
    }

    public UUID getKey(Player player) {
        return player.getUniqueId();
    }

    public PlayerData getPlayerData(Player player) {
        // computeIfAbsent makes one PlayerData per UUID, so repeated calls return the same object
        // until that key is dropped.
        return data.computeIfAbsent(getKey(player), key -> new PlayerData(player));
    }

    @Override
    public void onEnable() {
        instance = this;
        // Writes the bundled config.yml only when it is absent, so the ConfigFile below finds a
        // file on first start.
        saveDefaultConfig();
        new ConfigFile(new File(getDataFolder(), "config.yml"));
        Bukkit.getPluginManager().registerEvents(new PlantBlockListener(), this);
        Bukkit.getPluginManager().registerEvents(new PlayerQuitListener(), this);
        ProtocolLibrary.getProtocolManager().addPacketListener(
                new ProtocolPacketListener(this, this, ListenerPriority.NORMAL, PacketType.Play.Client.USE_ENTITY));
        // Delay 0 and period 1 run the task on the first tick and every tick after, stepping the
        // rotation.
        new ScheduledTask(rotation).runTaskTimer(this, 0L, 1L);
    }
}
