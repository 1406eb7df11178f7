/*
 * Keeps one process-wide static int, mode, that any class may read or set.
 */
package PNCP;

public class ControlFlags {
    public static int mode;
}
