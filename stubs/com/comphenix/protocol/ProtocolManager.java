// Stand-in for ProtocolLib's manager: keeps the listeners and delivers server packets to players.
package com.comphenix.protocol;

import java.util.ArrayList;
import java.util.List;

import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;

import org.bukkit.entity.Player;

public class ProtocolManager {
    private final List<PacketAdapter> listeners = new ArrayList<>();

    public void addPacketListener(PacketAdapter listener) {
        listeners.add(listener);
    }

    public List<PacketAdapter> getPacketListeners() {
        return listeners;
    }

    /**
     * Only records the packet; ProtocolLib sends it, running packet listeners first.
     */
    public void sendServerPacket(Player receiver, PacketContainer packet) {
        receiver.getReceivedPackets().add(packet);
    }
}
