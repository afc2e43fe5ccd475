// Stand-in.
package org.bukkit;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
public class Bukkit {
  static Server server;
  public static Server getServer() { return server; }
  public static PluginManager getPluginManager() { return server.getPluginManager(); }
  /**
   * Ignores the holder, unlike Bukkit.
   */
  public static Inventory createInventory(InventoryHolder holder, int size, String title) { return new Inventory(size, title); }
}
