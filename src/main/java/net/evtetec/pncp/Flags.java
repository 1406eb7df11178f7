/*
 * Keeps one process-wide static boolean, enabled, which stays false until some code sets it.
 */
package net.evtetec.pncp;

public class Flags {
    public static boolean enabled;
}
