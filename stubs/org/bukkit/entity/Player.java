// Stand-in for a connected player: permissions, line of sight, and the packets it was sent.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;

import com.comphenix.protocol.events.PacketContainer;

public class Player extends Entity {
    private final String name;
    private final Set<String> permissions = new HashSet<>();
    private final List<PacketContainer> receivedPackets = new ArrayList<>();

    public Player(String name, Location location) {
        super(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), location);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void addPermission(String permission) {
        permissions.add(permission);
    }

    public List<PacketContainer> getReceivedPackets() {
        return receivedPackets;
    }

    public Location getEyeLocation() {
        return getLocation().add(0, 1.62, 0);
    }

    /**
     * Walks the line of sight from the eyes and gives the first block that is not see-through
     * (null: only air is), or the last block within maxDistance.
     */
    public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
        Location eye = getEyeLocation();
        double yaw = Math.toRadians(eye.getYaw());
        double pitch = Math.toRadians(eye.getPitch());
        double dx = -Math.sin(yaw) * Math.cos(pitch);
        double dy = -Math.sin(pitch);
        double dz = Math.cos(yaw) * Math.cos(pitch);
        Block block = eye.getBlock();
        for (double step = 0; step <= maxDistance; step += 0.05) {
            block = eye.clone().add(dx * step, dy * step, dz * step).getBlock();
            Material type = block.getType();
            if (transparent == null ? type != Material.AIR : !transparent.contains(type)) {
                return block;
            }
        }
        return block;
    }
}
