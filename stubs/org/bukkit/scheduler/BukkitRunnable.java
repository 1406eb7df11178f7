// Stand-in for Bukkit's BukkitRunnable: the stand-in server runs it on its ticks.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    public void runTaskTimer(Plugin plugin, long delay, long period) {
        Bukkit.schedule(this, delay, period);
    }
}
