// Stand-in for ProtocolLib's PacketType (the served ProtocolLib needs a running Minecraft server).
package com.comphenix.protocol;

/**
 * Each type here holds only its name, while ProtocolLib's PacketType also carries protocol, sender
 * and packet id.
 */
public class PacketType {
    private final String name;

    private PacketType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static class Play {
        public static class Server {
            public static final PacketType UPDATE_SIGN = new PacketType("UPDATE_SIGN");
            public static final PacketType NAMED_ENTITY_SPAWN = new PacketType("NAMED_ENTITY_SPAWN");
            public static final PacketType SPAWN_ENTITY_LIVING = new PacketType("SPAWN_ENTITY_LIVING");
            public static final PacketType ENTITY_TELEPORT = new PacketType("ENTITY_TELEPORT");
            public static final PacketType REL_ENTITY_MOVE_LOOK = new PacketType("REL_ENTITY_MOVE_LOOK");
            public static final PacketType PLAYER_INFO = new PacketType("PLAYER_INFO");
            public static final PacketType ENTITY = new PacketType("ENTITY");
            public static final PacketType ENTITY_DESTROY = new PacketType("ENTITY_DESTROY");
        }

        public static class Client {
            public static final PacketType USE_ENTITY = new PacketType("USE_ENTITY");
        }
    }
}
