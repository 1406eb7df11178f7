/*
 * Keeps one process-wide static int, dataD, that any class may read or set.
 */
package PNCP;

public class Registry {
    public static int dataD;
}
