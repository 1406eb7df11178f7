// Stand-in for Bukkit's plugin manager: enabled plug-ins by name, listener registration, events.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;

public class PluginManager {
    private final Map<String, Plugin> plugins = new HashMap<>();

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    public void enablePlugin(Plugin plugin) {
        plugins.put(plugin.getName(), plugin);
        plugin.onEnable();
    }

    /** Registers every @EventHandler method in the HandlerList of the event class it takes. */
    public void registerEvents(Listener listener, Plugin plugin) {
        // Unlike Bukkit, which throws IllegalPluginAccessException for a plug-in that is not
        // enabled, this stub registers listeners for any plug-in.
        for (Method method : listener.getClass().getMethods()) {
            EventHandler annotation = method.getAnnotation(EventHandler.class);
            if (annotation == null || method.getParameterCount() != 1
                    || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                continue;
            }
            try {
                HandlerList list = (HandlerList) method.getParameterTypes()[0].getMethod("getHandlerList").invoke(null);
                method.setAccessible(true);
                list.register(listener, method, annotation.priority());
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(plugin.getName() + " listens to an event without getHandlerList", e);
            }
        }
    }

    public void callEvent(Event event) {
        event.getHandlers().call(event);
    }
}
