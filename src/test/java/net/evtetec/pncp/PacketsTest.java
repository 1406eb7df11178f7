/*
 * Tests the packet builders: sendSpawn's choice of packet by entity type, the fields each
 * FakePlayerPackets create call writes, and UpdateSign's four-line rule. Every packet is read back
 * from the viewer's received list, newest last.
 */
package net.evtetec.pncp;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;

import PNCP.UpdateSign;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.wrappers.BlockPosition;
import com.comphenix.protocol.wrappers.EnumWrappers;
import com.comphenix.protocol.wrappers.PlayerInfoData;
import com.comphenix.protocol.wrappers.WrappedChatComponent;
import com.comphenix.protocol.wrappers.WrappedWatchableObject;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

class PacketsTest {

    final Player viewer = new Player("Viewer", new Location(new World(), 0, 64, 0));
    final Location at = new Location(viewer.getLocation().getWorld(), 1.5, 65, -2.5, 90f, 10f);
    final UUID uuid = UUID.randomUUID();

    /**
     * Returns the newest packet the viewer received, and fails with an index error if none has
     * been sent.
     */
    PacketContainer last() {
        List<PacketContainer> packets = viewer.getReceivedPackets();
        return packets.get(packets.size() - 1);
    }

    /**
     * Compares x, y and z from the double slots and yaw and pitch from the first two float slots
     * as one list, so a failure shows all five.
     */
    void assertPosition(PacketContainer packet, double x, double y, double z, float yaw, float pitch) {
        assertEquals(List.of(x, y, z, yaw, pitch), List.of(packet.getDoubles().read(0), packet.getDoubles().read(1),
                packet.getDoubles().read(2), packet.getFloat().read(0), packet.getFloat().read(1)));
    }

    @Test
    void sendSpawnPicksThePacketByEntityType() {
        // A PLAYER entity gets NAMED_ENTITY_SPAWN, with the id, UUID and location copied and an
        // empty watcher.
        FakePlayerPackets.sendSpawn(viewer, new EntityPacket(uuid, EntityType.PLAYER), 7, at);
        PacketContainer spawn = last();
        assertEquals(PacketType.Play.Server.NAMED_ENTITY_SPAWN, spawn.getType());
        assertEquals(7, spawn.getIntegers().read(0));
        assertEquals(uuid, spawn.getUUIDs().read(0));
        assertPosition(spawn, 1.5, 65, -2.5, 90f, 10f);
        assertTrue(spawn.getDataWatcherModifier().read(0).getWatchableObjects().isEmpty());

        // A ZOMBIE gets SPAWN_ENTITY_LIVING instead, with its type set and the head pitch equal to
        // the pitch.
        FakePlayerPackets.sendSpawn(viewer, new EntityPacket(uuid, EntityType.ZOMBIE), 8, at);
        PacketContainer living = last();
        assertEquals(PacketType.Play.Server.SPAWN_ENTITY_LIVING, living.getType());
        assertEquals(8, living.getIntegers().read(0));
        assertEquals(EntityType.ZOMBIE, living.getEntityTypeModifier().read(0));
        assertPosition(living, 1.5, 65, -2.5, 90f, 10f);
        assertEquals(10f, living.getFloat().read(2));
        // The first watcher entry of the living spawn sits at index 0 and holds the byte 0x20.
        WrappedWatchableObject flags = living.getDataWatcherModifier().read(0).getWatchableObjects().get(0);
        assertEquals(0, flags.getIndex());
        assertEquals((byte) 0x20, flags.getValue());
        // Each sendSpawn sends exactly one packet.
        assertEquals(2, viewer.getReceivedPackets().size());
    }

    @Test
    void createCallsCarryTheirValues() {
        // The metadata packet is an ENTITY_TELEPORT carrying id 3 and the full location.
        FakePlayerPackets.createMetadataPacket(3, at).send(viewer);
        assertEquals(PacketType.Play.Server.ENTITY_TELEPORT, last().getType());
        assertEquals(3, last().getIntegers().read(0));
        assertPosition(last(), 1.5, 65, -2.5, 90f, 10f);

        // The velocity packet is a REL_ENTITY_MOVE_LOOK: the vector fills the double slots, yaw
        // and pitch stay 0 and on-ground is true.
        FakePlayerPackets.createVelocityPacket(3, new Vector(0.25, -0.5, 0.75)).send(viewer);
        assertEquals(PacketType.Play.Server.REL_ENTITY_MOVE_LOOK, last().getType());
        assertPosition(last(), 0.25, -0.5, 0.75, 0f, 0f);
        assertTrue(last().getBooleans().read(0));

        // The add entry carries the UUID and name in its profile and the name again as display
        // text.
        FakePlayerPackets.createPlayerInfoAddPacket(uuid, "Ghost").send(viewer);
        assertEquals(EnumWrappers.PlayerInfoAction.ADD_PLAYER, last().getPlayerInfoAction().read(0));
        PlayerInfoData entry = last().getPlayerInfoDataLists().read(0).get(0);
        assertEquals(uuid, entry.profile().uuid());
        assertEquals("Ghost", entry.profile().name());
        assertEquals(WrappedChatComponent.fromText("Ghost").getJson(), entry.displayName().getJson());
        // Remove also sends exactly one entry for the UUID.
        FakePlayerPackets.createPlayerInfoRemovePacket(uuid, "Ghost").send(viewer);
        assertEquals(EnumWrappers.PlayerInfoAction.REMOVE_PLAYER, last().getPlayerInfoAction().read(0));
        assertEquals(1, last().getPlayerInfoDataLists().read(0).size());

        FakePlayerPackets.createEntityIdPacket(3).send(viewer);
        assertEquals(PacketType.Play.Server.ENTITY, last().getType());
        assertEquals(3, last().getIntegers().read(0));

        FakePlayerPackets.createIntArrayPacket(3).send(viewer);
        assertEquals(PacketType.Play.Server.ENTITY_DESTROY, last().getType());
        // The destroy packet holds the single id as a one-element array.
        assertArrayEquals(new int[] {3}, last().getIntegerArrays().read(0));
    }

    @Test
    void updateSignTakesFourLinesOnly() {
        UpdateSign sign = new UpdateSign();
        WrappedChatComponent[] lines = {WrappedChatComponent.fromText("a"), WrappedChatComponent.fromText("b"),
                WrappedChatComponent.fromText("c"), WrappedChatComponent.fromText("d")};
        sign.setBlockPosition(new BlockPosition(4, 70, -9));
        // Four lines are accepted and read back equal to the same array.
        sign.setLines(lines);
        assertEquals(new BlockPosition(4, 70, -9), sign.getBlockPosition());
        assertArrayEquals(lines, sign.getLines());

        // Three lines or null throw and leave the earlier lines in place.
        assertThrows(IllegalArgumentException.class, () -> sign.setLines(new WrappedChatComponent[3]));
        assertThrows(IllegalArgumentException.class, () -> sign.setLines(null));
        assertArrayEquals(lines, sign.getLines());
        // A container of another packet type is refused.
        assertThrows(IllegalArgumentException.class,
                () -> new UpdateSign(new PacketContainer(PacketType.Play.Server.ENTITY)));
    }
}
