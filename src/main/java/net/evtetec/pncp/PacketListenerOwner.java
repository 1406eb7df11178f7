package net.evtetec.pncp;

/**
 * Whoever registers a {@link ProtocolPacketListener}; the plug-in itself.
 */
public interface PacketListenerOwner {
}
