package net.evtetec.strings;

/**
 * What a player is flagged for: the check that raised the flag.
 */
public interface Flag {
}
