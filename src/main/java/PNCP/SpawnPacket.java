/*
 * Wraps a fresh NAMED_ENTITY_SPAWN packet, the one FakePlayerPackets sends for a PLAYER entity in
 * the tests, with setters for id, UUID, position, facing and metadata.
 */
package PNCP;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.wrappers.WrappedDataWatcher;

import java.util.UUID;

import org.bukkit.util.Vector;

public class SpawnPacket extends AbstractPacketWrapper {

    public static final PacketType TYPE = PacketType.Play.Server.NAMED_ENTITY_SPAWN;

    public SpawnPacket() {
        super(new PacketContainer(TYPE), TYPE);
        this.handle.getModifier().writeDefaults();
    }

    public void setEntityId(int value) {
        this.handle.getIntegers().write(0, value);
    }

    public void setUniqueId(UUID value) {
        this.handle.getUUIDs().write(0, value);
    }

    /**
     * Splits the vector into double slots 0, 1 and 2; a null vector throws on getX before any slot
     * is written.
     */
    public void setPosition(Vector value) {
        this.handle.getDoubles().write(0, value.getX());
        this.handle.getDoubles().write(1, value.getY());
        this.handle.getDoubles().write(2, value.getZ());
    }

    public void setYaw(float value) {
        this.handle.getFloat().write(0, value);
    }

    public void setPitch(float value) {
        this.handle.getFloat().write(1, value);
    }

    /**
     * The data watcher fills the single metadata slot; the tests expect it to be empty for a
     * player spawn.
     */
    public void setMetadata(WrappedDataWatcher value) {
        this.handle.getDataWatcherModifier().write(0, value);
    }
}
