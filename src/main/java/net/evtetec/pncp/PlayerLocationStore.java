/*
 * Saves each player's location and the moment track is called, so later calls can read back where
 * the player stood and how many milliseconds have passed.
 */
package net.evtetec.pncp;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerLocationStore {
	/**
	 * Filled only together with times by track, so contains checking this map alone also covers
	 * times.
	 */
	public HashMap<Player, Location> locations;
	public HashMap<Player, Long> times;
	
	final PNCPPlugin plugin;
	
	public PlayerLocationStore(PNCPPlugin plugin) {
		this.plugin = plugin;
		
		this.locations = new HashMap<>();
		this.times = new HashMap<>();
	}
	
	public boolean contains(Player player) {
		return this.locations.containsKey(player);
	}
	
	/**
	 * Calling again overwrites both entries, restarting the elapsed time.
	 */
	public void track(Player player) {
		this.locations.put(player, player.getLocation());
		this.times.put(player, System.currentTimeMillis());
	}
	
	public Location getLocation(Player player) {
		// Untracked players fall back to their current location.
		if (!this.locations.containsKey(player))
			return player.getLocation();
		return this.locations.get(player);
	}
	
	// Milliseconds since the player was tracked; the current time if the player is not tracked.
	public Long getTime(Player player) {
		if (this.times.containsKey(player))
			return System.currentTimeMillis() - this.times.get(player).longValue();
		return System.currentTimeMillis();
	}
}
