// Stand-in for ProtocolLib's PacketContainer: typed fields of one packet, by type and index.
package com.comphenix.protocol.events;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.reflect.StructureModifier;
import com.comphenix.protocol.wrappers.BlockPosition;
import com.comphenix.protocol.wrappers.EnumWrappers;
import com.comphenix.protocol.wrappers.PlayerInfoData;
import com.comphenix.protocol.wrappers.WrappedChatComponent;
import com.comphenix.protocol.wrappers.WrappedDataWatcher;

import org.bukkit.entity.EntityType;

public class PacketContainer {
    private final PacketType type;
    private final Map<Class<?>, Map<Integer, Object>> fields = new HashMap<>();

    public PacketContainer(PacketType type) {
        this.type = type;
    }

    public PacketType getType() {
        return type;
    }

    /** Every field; writeDefaults sets them all back to their defaults. */
    public StructureModifier<Object> getModifier() {
        // Reads and writes go to a fresh map and never reach the packet; only writeDefaults acts,
        // clearing all typed fields, unlike ProtocolLib's modifier over every real field.
        return new StructureModifier<>(new HashMap<>(), null) {
            @Override
            public StructureModifier<Object> writeDefaults() {
                fields.clear();
                return this;
            }
        };
    }

    private <T> StructureModifier<T> fields(Class<?> type, T fallback) {
        // Any index works, and unwritten ones read as the fallback; ProtocolLib throws for an
        // index past the fields of that type.
        return new StructureModifier<>(fields.computeIfAbsent(type, key -> new HashMap<>()), fallback);
    }

    public StructureModifier<Integer> getIntegers() {
        return fields(Integer.class, 0);
    }

    public StructureModifier<Double> getDoubles() {
        return fields(Double.class, 0.0);
    }

    public StructureModifier<Float> getFloat() {
        return fields(Float.class, 0f);
    }

    public StructureModifier<Boolean> getBooleans() {
        return fields(Boolean.class, false);
    }

    public StructureModifier<UUID> getUUIDs() {
        return fields(UUID.class, null);
    }

    public StructureModifier<EntityType> getEntityTypeModifier() {
        return fields(EntityType.class, null);
    }

    public StructureModifier<WrappedDataWatcher> getDataWatcherModifier() {
        return fields(WrappedDataWatcher.class, null);
    }

    public StructureModifier<EnumWrappers.PlayerInfoAction> getPlayerInfoAction() {
        return fields(EnumWrappers.PlayerInfoAction.class, null);
    }

    public StructureModifier<List<PlayerInfoData>> getPlayerInfoDataLists() {
        return fields(PlayerInfoData.class, null);
    }

    public StructureModifier<int[]> getIntegerArrays() {
        return fields(int[].class, null);
    }

    public StructureModifier<BlockPosition> getBlockPositionModifier() {
        return fields(BlockPosition.class, null);
    }

    public StructureModifier<WrappedChatComponent[]> getChatComponentArrays() {
        return fields(WrappedChatComponent[].class, null);
    }
}
