/*
 * Wraps a fresh REL_ENTITY_MOVE_LOOK packet with entity id, three double movement values, yaw,
 * pitch and an on-ground flag.
 */
package PNCP;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.events.PacketContainer;

public class VelocityPacket extends AbstractPacketWrapper {

    public static final PacketType TYPE = PacketType.Play.Server.REL_ENTITY_MOVE_LOOK;

    public VelocityPacket() {
        super(new PacketContainer(TYPE), TYPE);
        this.handle.getModifier().writeDefaults();
    }

    public void setEntityId(int value) {
        this.handle.getIntegers().write(0, value);
    }

    /**
     * The tests feed a velocity vector straight into these slots, for example 0.25, -0.5 and 0.75,
     * with yaw and pitch left at 0.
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
     * This is the only boolean slot, and the tests expect it to be true.
     */
    public void setOnGround(boolean value) {
        this.handle.getBooleans().write(0, value);
    }
}
