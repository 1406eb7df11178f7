// Stand-in for ProtocolLib's PacketAdapter: a listener for some packet types, owned by a plug-in.
package com.comphenix.protocol.events;

import java.util.List;

import com.comphenix.protocol.PacketType;

import org.bukkit.plugin.Plugin;

public abstract class PacketAdapter {
    protected Plugin plugin;
    protected ListenerPriority priority;
    protected List<PacketType> types;

    public PacketAdapter(Plugin plugin, ListenerPriority priority, PacketType... types) {
        this.plugin = plugin;
        this.priority = priority;
        this.types = List.of(types);
    }

    public Plugin getPlugin() {
        return plugin;
    }

    public List<PacketType> getTypes() {
        return types;
    }
}
