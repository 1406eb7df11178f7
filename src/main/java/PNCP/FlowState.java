/*
 * Keeps one process-wide static int, counter, that any class may read or set.
 */
package PNCP;

public class FlowState {
    public static int counter;
}
