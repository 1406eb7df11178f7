/*
 * Plain mutable holder of a UUID, a resolved string, an entity type and two flags, with no
 * behavior.
 */
package net.evtetec.strings;

import java.util.UUID;

import org.bukkit.entity.EntityType;

public class OnlinePlayerTracker {
	public UUID uuid;

	public String resolvedString;

	/**
	 * Defaults to PLAYER unless reassigned.
	 */
	public EntityType entityType = EntityType.PLAYER;

	public boolean active;

	public boolean enabled;
    public static int counter;
}
