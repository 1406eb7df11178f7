// Stand-in for Bukkit's Plugin.
package org.bukkit.plugin;

public interface Plugin {
    PluginDescriptionFile getDescription();

    String getName();

    void onEnable();
}
