// Stand-in.
package org.bukkit.event.inventory;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.inventory.*;
public class InventoryCloseEvent extends Event {
  private final InventoryView view;
  public InventoryCloseEvent(InventoryView view) { this.view = view; }
  /**
   * Bukkit returns HumanEntity here.
   */
  public Player getPlayer() { return view.getPlayer(); }
}
