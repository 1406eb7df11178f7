/*
 * Reads plugin.yml from the test classpath, builds its main class with the no-argument
 * constructor, gives it a data folder under a new temporary directory, enables it, then returns
 * what PNCPPlugin.getInstance() holds.
 */
package net.evtetec.pncp;

import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Enables the plug-in once per test run, as the host does: plugin.yml, main class, data folder.
 */
final class TestHost {

    static PNCPPlugin plugin() throws Exception {
        // When getInstance() is already non-null, setup is skipped, so tests in one JVM share that
        // instance.
        if (PNCPPlugin.getInstance() == null) {
            PluginDescriptionFile description;
            try (InputStream in = TestHost.class.getClassLoader().getResourceAsStream("plugin.yml")) {
                description = new PluginDescriptionFile(in);
            }
            PNCPPlugin plugin = (PNCPPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
            plugin.init(description, Files.createTempDirectory("pncp").resolve(description.getName()).toFile());
            Bukkit.getPluginManager().enablePlugin(plugin);
        }
        return PNCPPlugin.getInstance();
    }
}
