/*
 * Turns an entity id, a location, a motion vector, or a UUID and name into packet objects for one
 * fake entity shown to one client. The class keeps no state besides one constant flag byte, so the
 * caller must supply the entity id on every call, and that id is what links the spawn, movement,
 * velocity and removal packets. The add and remove player-info packets are built from the same
 * UUID and name pair. Each packet is returned unsent, except on the spawn path, which picks a
 * packet by entity type and sends it at once.
 */
package net.evtetec.pncp;

import PNCP.EntityIdPacket;
import PNCP.IntArrayPacket;
import PNCP.MetadataPacket;
import PNCP.PlayerInfoPacket;
import PNCP.SpawnPacket;
import PNCP.TeleportPacket;
import PNCP.VelocityPacket;

import com.comphenix.protocol.wrappers.EnumWrappers;
import com.comphenix.protocol.wrappers.PlayerInfoData;
import com.comphenix.protocol.wrappers.WrappedChatComponent;
import com.comphenix.protocol.wrappers.WrappedDataWatcher;
import com.comphenix.protocol.wrappers.WrappedGameProfile;
import com.comphenix.protocol.wrappers.WrappedWatchableObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

/**
 * Builds packets that describe an entity to one client. The create methods only return packets,
 * and only sendSpawn sends. Pass the same entity id to every call for one entity so that all its
 * packets refer to the same entity.
 */
public class FakePlayerPackets {
    // Entity flag byte written to metadata index 0
    private static final Byte ENTITY_FLAGS = (byte)(0x440b ^ 36602 - 19151);

    /**
     * Copies only x, y and z into a fresh vector, so the location's world is not written, and
     * takes yaw and pitch as given. The UUID is read from entityPacket.uniqueId and is not
     * generated here.
     */
    public static SpawnPacket createSpawnPacket(EntityPacket entityPacket, int entityId, Location location) {
        SpawnPacket spawnPacket = new SpawnPacket();
        spawnPacket.setEntityId(entityId);
        spawnPacket.setUniqueId(entityPacket.uniqueId);
        spawnPacket.setPosition(new Vector(location.getX(), location.getY(), location.getZ()));
        spawnPacket.setYaw(location.getYaw());
        spawnPacket.setPitch(location.getPitch());

        // The watcher stays empty, unlike on the teleport path, so no entity flags travel with a
        // spawned player.
        WrappedDataWatcher dataWatcher = new WrappedDataWatcher();
        spawnPacket.setMetadata(dataWatcher);

        return spawnPacket;
    }

    /**
     * Unlike the spawn packet, this one also carries the entity type, which is why sendSpawn
     * routes non-player types here.
     */
    public static TeleportPacket createTeleportPacket(EntityPacket entityPacket, int entityId, Location location) {
        TeleportPacket teleportPacket = new TeleportPacket();
        teleportPacket.setEntityId(entityId);
        teleportPacket.setUniqueId(entityPacket.uniqueId);
        teleportPacket.setType(entityPacket.type);
        teleportPacket.setX(location.getX());
        teleportPacket.setY(location.getY());
        teleportPacket.setZ(location.getZ());
        teleportPacket.setYaw(location.getYaw());
        teleportPacket.setPitch(location.getPitch());
        // Head pitch reuses the location's pitch, since a Location holds only yaw and pitch.
        teleportPacket.setHeadPitch(location.getPitch());

        // A new watcher is made on each call, so packets for different entities never share one
        // metadata object.
        WrappedDataWatcher dataWatcher = new WrappedDataWatcher();
        dataWatcher.getWatchableObjects().add(new WrappedWatchableObject(0x2902 ^ 14126 - 3628, ENTITY_FLAGS)); // entity flags at index 0
        teleportPacket.setMetadata(dataWatcher);

        return teleportPacket;
    }

    public static void sendSpawn(Player player, EntityPacket entityPacket, int entityId, Location location) {
        // Players use the spawn packet, every other entity type the teleport packet
        if (entityPacket.type == EntityType.PLAYER) {
            createSpawnPacket(entityPacket, entityId, location).send(player);
            return;
        }
        createTeleportPacket(entityPacket, entityId, location).send(player);
    }

    /**
     * No watcher is set here; the packet is filled with the location's x, y, z, pitch and yaw, the
     * teleport fields minus head pitch, type and UUID.
     */
    public static MetadataPacket createMetadataPacket(int entityId, Location location) {
        MetadataPacket metadataPacket = new MetadataPacket();
        metadataPacket.setEntityId(entityId);
        metadataPacket.setX(location.getX());
        metadataPacket.setY(location.getY());
        metadataPacket.setZ(location.getZ());
        metadataPacket.setPitch(location.getPitch());
        metadataPacket.setYaw(location.getYaw());

        return metadataPacket;
    }

    /**
     * Pitch and yaw are written as zero and the on-ground flag comes from a constant expression,
     * so the result depends only on entityId and the vector.
     */
    public static VelocityPacket createVelocityPacket(int entityId, Vector vector) {
        VelocityPacket velocityPacket = new VelocityPacket();
        velocityPacket.setEntityId(entityId);
        velocityPacket.setX(vector.getX());
        velocityPacket.setY(vector.getY());
        velocityPacket.setZ(vector.getZ());
        velocityPacket.setOnGround((0x6740 ^ 48247 - 21814) != 0);
        velocityPacket.setPitch(0.0f);
        velocityPacket.setYaw(0.0f);

        return velocityPacket;
    }

    /**
     * Builds a one-entry ADD_PLAYER list from a profile made of uuid and name, and the name is
     * reused as the display text.
     */
    public static PlayerInfoPacket createPlayerInfoAddPacket(UUID uuid, String name) {
        PlayerInfoPacket playerInfoPacket = new PlayerInfoPacket();
        playerInfoPacket.setAction(EnumWrappers.PlayerInfoAction.ADD_PLAYER);

        WrappedGameProfile gameProfile = new WrappedGameProfile(uuid, name);
        // The second argument is the entry's latency, fixed by a constant expression, and the game
        // mode is fixed at SURVIVAL.
        PlayerInfoData playerInfoData = new PlayerInfoData(gameProfile, 0x7f5a ^ 47578 - 14989, EnumWrappers.NativeGameMode.SURVIVAL, WrappedChatComponent.fromText(name));

        List<PlayerInfoData> playerInfoDataList = new ArrayList<>();
        playerInfoDataList.add(playerInfoData);
        playerInfoPacket.setPlayers(playerInfoDataList);

        return playerInfoPacket;
    }

    public static EntityIdPacket createEntityIdPacket(int entityId) {
        EntityIdPacket entityIdPacket = new EntityIdPacket();
        entityIdPacket.setEntityId(entityId);
        return entityIdPacket;
    }

    /**
     * Mirrors the add packet entry for entry and changes only the action, so passing the same uuid
     * and name rebuilds an identical profile.
     */
    public static PlayerInfoPacket createPlayerInfoRemovePacket(UUID uuid, String name) {
        PlayerInfoPacket playerInfoPacket = new PlayerInfoPacket();
        playerInfoPacket.setAction(EnumWrappers.PlayerInfoAction.REMOVE_PLAYER);

        WrappedGameProfile gameProfile = new WrappedGameProfile(uuid, name);
        PlayerInfoData playerInfoData = new PlayerInfoData(gameProfile, 0x6c1d ^ 35763 - 8105, EnumWrappers.NativeGameMode.SURVIVAL, WrappedChatComponent.fromText(name));

        List<PlayerInfoData> playerInfoDataList = new ArrayList<>();
        playerInfoDataList.add(playerInfoData);
        playerInfoPacket.setPlayers(playerInfoDataList);

        return playerInfoPacket;
    }

    public static IntArrayPacket createIntArrayPacket(int entityId) {
        IntArrayPacket intArrayPacket = new IntArrayPacket();
        // Both the array length and the slot that receives entityId come from constant
        // expressions, and every other slot keeps Java's default of zero.
        int[] values = new int[0x4325 ^ 44346 - 27158];
        values[0x2c33 ^ 13091 - 1776] = entityId;
        intArrayPacket.setValues(values);
        return intArrayPacket;
    }
}
