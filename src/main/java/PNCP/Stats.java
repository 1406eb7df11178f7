/*
 * Keeps one process-wide static int, loadedConfigs, that any class may read or set.
 */
package PNCP;

public class Stats {
    public static int loadedConfigs;
}
