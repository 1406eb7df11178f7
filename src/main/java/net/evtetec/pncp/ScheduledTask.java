package net.evtetec.pncp;

import org.bukkit.scheduler.BukkitRunnable;

class ScheduledTask extends BukkitRunnable {

    final RotationState state;

    ScheduledTask(RotationState state) {
        this.state = state;
        super();
    }

    @Override
    public void run() {
        boolean forceStep = RotationState.forceStep;
        int value;
        // With forceStep set, value is only 0 or 1, so the wrap never fires and the angle advances
        // even while paused.
        if (forceStep) {
            value = state.isPaused() ? 1 : 0;
        } else {
            if (state.isPaused()) {
                return;
            }
            value = state.angle;
        }

        // Wrap the angle around once it passes a full turn
        if (value > 360) {
            // For example, 375 becomes -360 and this tick adds no step.
            state.angle = -360;
            if (!forceStep) {
                return;
            }
        }
        state.angle += 15;
    }
}
