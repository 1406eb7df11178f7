/*
 * Wraps a fresh ENTITY_DESTROY packet whose one settable field is the int array in the first array
 * slot.
 */
package PNCP;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.events.PacketContainer;

public class IntArrayPacket extends AbstractPacketWrapper {

    public static final PacketType TYPE = PacketType.Play.Server.ENTITY_DESTROY;

    public IntArrayPacket() {
        super(new PacketContainer(TYPE), TYPE);
        this.handle.getModifier().writeDefaults();
    }

    /**
     * The tests pass a single entity id as a one-element array, for example {3}.
     */
    public void setValues(int[] value) {
        this.handle.getIntegerArrays().write(0, value);
    }
}
