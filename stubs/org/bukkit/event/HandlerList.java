// Stand-in for Bukkit's HandlerList: the handlers of one event class, called by priority.
package org.bukkit.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class HandlerList {
    private record Handler(Listener listener, Method method, EventPriority priority) {
    }

    private final List<Handler> handlers = new ArrayList<>();

    public void register(Listener listener, Method method, EventPriority priority) {
        handlers.add(new Handler(listener, method, priority));
        handlers.sort(Comparator.comparing(Handler::priority));
    }

    public void call(Event event) {
        for (Handler handler : handlers) {
            try {
                handler.method().invoke(handler.listener(), event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                // Stops the dispatch by throwing; Bukkit logs this failure and goes on to the next
                // handler.
                throw new IllegalStateException("Could not pass event " + event.getClass().getSimpleName(), e.getCause());
            }
        }
    }
}
