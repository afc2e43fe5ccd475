// Stand-in.
package org.bukkit.plugin;
import java.lang.reflect.*;
import java.util.*;
import org.bukkit.event.*;
public class PluginManager {
  public final Map<String, Plugin> plugins = new HashMap<>(); public final List<Listener> listeners = new ArrayList<>();
  public Plugin getPlugin(String name) { return plugins.get(name); }
  /**
   * The plugin argument is ignored, whereas Bukkit refuses to register listeners for a disabled
   * plugin.
   */
  public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
  public void callEvent(Event event) {
    for (Listener listener : new ArrayList<>(listeners)) for (Method method : listener.getClass().getMethods())
      if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
        // Handler exceptions are rethrown here, whereas Bukkit logs them and carries on.
        try { method.invoke(listener, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e.getCause()); }
      }
  }
}
