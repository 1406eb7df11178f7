/*
 * Wraps a fresh PLAYER_INFO packet carrying an action and a list of player entries; the tests
 * build both ADD_PLAYER and REMOVE_PLAYER forms.
 */
package PNCP;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.wrappers.EnumWrappers;
import com.comphenix.protocol.wrappers.PlayerInfoData;

import java.util.List;

public class PlayerInfoPacket extends AbstractPacketWrapper {

    public static final PacketType TYPE = PacketType.Play.Server.PLAYER_INFO;

    public PlayerInfoPacket() {
        super(new PacketContainer(TYPE), TYPE);
        this.handle.getModifier().writeDefaults();
    }

    public void setAction(EnumWrappers.PlayerInfoAction value) {
        this.handle.getPlayerInfoAction().write(0, value);
    }

    /**
     * The list fills the first list slot, and the action set separately decides what the client
     * does with each entry.
     */
    public void setPlayers(List<PlayerInfoData> value) {
        this.handle.getPlayerInfoDataLists().write(0, value);
    }
}
