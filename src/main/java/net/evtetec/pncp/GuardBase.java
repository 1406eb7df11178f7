package net.evtetec.pncp;

import net.evtetec.strings.Flag;

import org.bukkit.event.Listener;

/**
 * Base of the checks. Each check reads its own section of config.yml, named after its class.
 */
public class GuardBase implements Listener, Flag {

	// Index 4 is the flag text; every other entry is part of the name of a block a player sees
	// through or reaches past.
	protected static final String[] strings = { "GLASS", "FENCE", "STEP", "STAIRS",
			"broke a bed through a wall", "DOOR", "SIGN", "TORCH", "PANE", "LEAVES", "CARPET", "RAIL",
			"PLATE", "BUTTON", "LEVER", "WEB", "SNOW", "CACTUS", "CHEST", "PISTON", "SAPLING", "SLAB",
			"CAKE", "BANNER", "SKULL" };

	// The check is off in the config.
	public boolean isExempt() {
		return !ConfigFile.getConfig().getBoolean(getClass().getSimpleName() + ".enabled", true);
	}

	// The check flags but does not cancel.
	public boolean isBypassed() {
		return !ConfigFile.getConfig().getBoolean(getClass().getSimpleName() + ".cancel", true);
	}
}
