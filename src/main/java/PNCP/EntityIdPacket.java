/*
 * Wraps a fresh ProtocolLib server ENTITY packet and writes only one field, the entity id in the
 * first integer slot.
 */
package PNCP;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.events.PacketContainer;

public class EntityIdPacket extends AbstractPacketWrapper {

    public static final PacketType TYPE = PacketType.Play.Server.ENTITY;

    public EntityIdPacket() {
        super(new PacketContainer(TYPE), TYPE);
        // Fills every field with defaults, so fields never set hold default values rather than
        // null.
        this.handle.getModifier().writeDefaults();
    }

    public void setEntityId(int value) {
        this.handle.getIntegers().write(0, value);
    }
}
