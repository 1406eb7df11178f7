/*
 * Keeps one process-wide static int, count, that any class may read or set.
 */
package PNCP;

public class Counter {
    public static int count;
}
