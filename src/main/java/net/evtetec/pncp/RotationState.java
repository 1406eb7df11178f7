/*
 * Holds the angle the per-tick task steps and the pause switch that stops it.
 */
package net.evtetec.pncp;

public class RotationState {
    public static boolean forceStep;

    int angle;
    boolean paused;

    public boolean isPaused() {
        return paused;
    }
}
