// Stand-in for Bukkit's YamlConfiguration: SnakeYAML reads the file, paths are dotted.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private final Map<?, ?> root;

    private YamlConfiguration(Map<?, ?> root) {
        this.root = root == null ? Map.of() : root;
    }

    /** A missing or unreadable file gives an empty configuration, as on a server. */
    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            return new YamlConfiguration(new Yaml().load(reader));
        } catch (IOException e) {
            System.err.println("Cannot load " + file + ": " + e);
            return new YamlConfiguration(null);
        }
    }

    public boolean getBoolean(String path, boolean def) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return value instanceof Boolean b ? b : def;
    }
}
