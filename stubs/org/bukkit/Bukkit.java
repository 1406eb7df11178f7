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
    private static final List<long[]> timers = new ArrayList<>();
    private static final List<BukkitRunnable> tasks = new ArrayList<>();
    private static long currentTick;

    private Bukkit() {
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
        tasks.add(task);
        timers.add(new long[] {currentTick + Math.max(1, delay), Math.max(1, period)});
    }

    /** Advances the server by one tick, running every task that is due. */
    public static void tick() {
        currentTick++;
        for (int i = 0; i < tasks.size(); i++) {
            long[] timer = timers.get(i);
            if (timer[0] <= currentTick) {
                timer[0] += timer[1];
                tasks.get(i).run();
            }
        }
    }
}
