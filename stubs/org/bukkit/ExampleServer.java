// Stand-in host: does the server's part for the plug-in and no more. It reads plugin.yml, creates
// and enables the main class, then plays a script of lines and prints what happens:
//   block X Y Z MATERIAL | join NAME X Y Z YAW PITCH | perm NAME PERMISSION
//   break NAME X Y Z | tick N | quit NAME        (blank lines and lines starting with # are skipped)
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ExampleServer {

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: ExampleServer SCRIPT [DATA_FOLDER]");
            System.exit(2);
        }
        PluginDescriptionFile description;
        try (InputStream in = ExampleServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new PluginDescriptionFile(in);
        }
        // Without a second argument, data goes under target/plugins/NAME rather than a server's
        // plugins/NAME.
        File dataFolder = new File(args.length > 1 ? args[1] : "target/plugins/" + description.getName());
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(description, dataFolder);
        System.out.println("Enabling " + description.getName() + " v" + description.getVersion());
        Bukkit.getPluginManager().enablePlugin(plugin);

        World world = new World();
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            String[] w = line.trim().split("\\s+");
            if (w[0].isEmpty() || w[0].startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            switch (w[0]) {
                case "block" -> world.getBlockAt(i(w[1]), i(w[2]), i(w[3])).setType(Material.valueOf(w[4]));
                case "join" -> Bukkit.addPlayer(new Player(w[1], new Location(world, d(w[2]), d(w[3]), d(w[4]),
                        (float) d(w[5]), (float) d(w[6]))));
                case "perm" -> Bukkit.getPlayerExact(w[1]).addPermission(w[2]);
                case "break" -> {
                    Block block = world.getBlockAt(i(w[2]), i(w[3]), i(w[4]));
                    BlockBreakEvent event = new BlockBreakEvent(block, Bukkit.getPlayerExact(w[1]));
                    Bukkit.getPluginManager().callEvent(event);
                    System.out.println(w[1] + " breaks " + block.getType() + ": "
                            + (event.isCancelled() ? "cancelled" : "broken"));
                    if (!event.isCancelled()) {
                        // Only turns the block to air; a server would also drop the block's items.
                        block.setType(Material.AIR);
                    }
                }
                case "tick" -> {
                    for (int n = i(w[1]); n > 0; n--) {
                        Bukkit.tick();
                    }
                }
                case "quit" -> {
                    Player player = Bukkit.getPlayerExact(w[1]);
                    Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(player));
                    Bukkit.removePlayer(player);
                }
                default -> System.out.println("unknown command: " + w[0]);
            }
        }
    }

    private static int i(String s) {
        return Integer.parseInt(s);
    }

    private static double d(String s) {
        return Double.parseDouble(s);
    }
}
