package PNCP;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketContainer;

import org.bukkit.entity.Player;

/**
 * A typed view of one packet; the setters of each wrapper write fields of handle.
 */
public abstract class AbstractPacketWrapper {

    protected final PacketContainer handle;

    protected AbstractPacketWrapper(PacketContainer handle, PacketType type) {
        if (handle.getType() != type) {
            throw new IllegalArgumentException(handle.getType() + " is not a packet of type " + type);
        }
        this.handle = handle;
    }

    public void send(Player receiver) {
        ProtocolLibrary.getProtocolManager().sendServerPacket(receiver, handle);
    }
}
