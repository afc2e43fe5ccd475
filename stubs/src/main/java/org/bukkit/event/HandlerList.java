// Stand-in.
package org.bukkit.event;
import org.bukkit.*;
public class HandlerList {
  public static void unregisterAll(Listener listener) { Bukkit.getPluginManager().listeners.remove(listener); }
}
