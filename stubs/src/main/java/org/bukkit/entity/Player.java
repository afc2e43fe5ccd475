// Stand-in: prints to the console.
package org.bukkit.entity;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;
public class Player extends Entity implements OfflinePlayer, CommandSender {
  private final String name; private final boolean op; private final World world;
  private final PlayerInventory inventory = new PlayerInventory(); private InventoryView view;
  public Player(String name, boolean op, World world) { super(UUID.randomUUID()); this.name = name; this.op = op; this.world = world; }
  public String getName() { return name; }
  /**
   * Every permission follows the op flag; Bukkit checks each permission node.
   */
  public boolean hasPermission(String permission) { return op; }
  /**
   * Prints to the server output with color codes stripped.
   */
  public void sendMessage(String message) { Bukkit.getServer().out.println("[" + name + "] " + message.replaceAll("\u00a7.", "")); }
  public void playSound(Location location, Sound sound, float volume, float pitch) { sendMessage("sound " + sound); }
  public World getWorld() { return world; }
  public Location getLocation() { return new Location(world); }
  public PlayerInventory getInventory() { return inventory; }
  public InventoryView getOpenInventory() { return view; }
  public InventoryView openInventory(Inventory inventory) { closeInventory(); return view = new InventoryView(this, inventory); }
  public void closeInventory() {
    InventoryView closed = view; view = null;
    if (closed != null) Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(closed));
  }
}
