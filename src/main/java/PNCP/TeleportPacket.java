/*
 * Wraps a fresh SPAWN_ENTITY_LIVING packet, the one FakePlayerPackets sends for a zombie in the
 * tests. Its setters write id, UUID, entity type, position, three angles and metadata, each into
 * its own slot.
 */
package PNCP;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.wrappers.WrappedDataWatcher;

import java.util.UUID;

import org.bukkit.entity.EntityType;

/**
 * Spawns a living entity of any type other than a player.
 */
public class TeleportPacket extends AbstractPacketWrapper {

    public static final PacketType TYPE = PacketType.Play.Server.SPAWN_ENTITY_LIVING;

    public TeleportPacket() {
        super(new PacketContainer(TYPE), TYPE);
        // Fills every field with defaults, so fields never set hold default values rather than
        // null.
        this.handle.getModifier().writeDefaults();
    }

    public void setEntityId(int value) {
        this.handle.getIntegers().write(0, value);
    }

    public void setUniqueId(UUID value) {
        this.handle.getUUIDs().write(0, value);
    }

    /**
     * The type goes through ProtocolLib's entity-type modifier, so a Bukkit EntityType such as
     * ZOMBIE is written directly.
     */
    public void setType(EntityType value) {
        this.handle.getEntityTypeModifier().write(0, value);
    }

    /**
     * x, y and z fill double slots 0 to 2 in that order.
     */
    public void setX(double value) {
        this.handle.getDoubles().write(0, value);
    }

    public void setY(double value) {
        this.handle.getDoubles().write(1, value);
    }

    public void setZ(double value) {
        this.handle.getDoubles().write(2, value);
    }

    public void setYaw(float value) {
        this.handle.getFloat().write(0, value);
    }

    public void setPitch(float value) {
        this.handle.getFloat().write(1, value);
    }

    /**
     * Head pitch is the third float, after yaw and pitch; the tests expect it to equal the pitch
     * given, for example 10.
     */
    public void setHeadPitch(float value) {
        this.handle.getFloat().write(2, value);
    }

    public void setMetadata(WrappedDataWatcher value) {
        this.handle.getDataWatcherModifier().write(0, value);
    }
}
