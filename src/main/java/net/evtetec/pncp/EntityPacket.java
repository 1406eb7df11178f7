package net.evtetec.pncp;

import java.util.UUID;

import org.bukkit.entity.EntityType;

/**
 * The entity that FakePlayerPackets describes to a client.
 */
public class EntityPacket {
    public UUID uniqueId;
    public EntityType type;

    public EntityPacket(UUID uniqueId, EntityType type) {
        this.uniqueId = uniqueId;
        this.type = type;
    }
}
