// Stand-in for a Bukkit entity: an id and a place.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;

public class Entity {
    private final UUID uniqueId;
    private Location location;

    public Entity(UUID uniqueId, Location location) {
        this.uniqueId = uniqueId;
        this.location = location;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public Location getLocation() {
        return location.clone();
    }

    /**
     * Just moves and returns nothing, unlike Bukkit's boolean teleport.
     */
    public void teleport(Location location) {
        this.location = location.clone();
    }
}
