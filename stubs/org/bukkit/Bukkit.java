// Stand-in for the Bukkit server (not served by any registry): online players, console, plugin
// manager and a tick driver for BukkitRunnable; the host (ExampleServer or a test) drives it.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitRunnable;

public final class Bukkit {
    private static final PluginManager pluginManager = new PluginManager();
    private static final ConsoleCommandSender console = new ConsoleCommandSender();
    private static final Map<String, Player> online = new LinkedHashMap<>();
    private static final List<Timer> timers = new ArrayList<>();
    private static long currentTick;

    private Bukkit() {
    }

    private static final class Timer {
        final BukkitRunnable task;
        final long period;
        long next;

        Timer(BukkitRunnable task, long next, long period) {
            this.task = task;
            this.next = next;
            this.period = period;
        }
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public static Collection<Player> getOnlinePlayers() {
        return online.values();
    }

    public static Player getPlayerExact(String name) {
        return online.get(name);
    }

    public static void addPlayer(Player player) {
        online.put(player.getName(), player);
    }

    public static void removePlayer(Player player) {
        online.remove(player.getName());
    }

    /** Runs the task first after delay ticks, then every period ticks. */
    public static void schedule(BukkitRunnable task, long delay, long period) {
        timers.add(new Timer(task, currentTick + Math.max(1, delay), Math.max(1, period)));
    }

    /** Advances the server by one tick, running every task that is due. */
    public static void tick() {
        currentTick++;
        for (int i = 0; i < timers.size(); i++) {
            Timer timer = timers.get(i);
            if (timer.next <= currentTick) {
                timer.next += timer.period;
                timer.task.run();
            }
        }
    }
}
