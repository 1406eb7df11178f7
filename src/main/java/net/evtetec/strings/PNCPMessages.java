/*
 * Holds a public, non-final prefix string, "[PNCP] ", until some code replaces it.
 */
package net.evtetec.strings;

public class PNCPMessages {
	public static String prefix = "[PNCP] ";
}
