// Stand-in.
package org.bukkit.event.inventory;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.inventory.*;
public class InventoryClickEvent extends Event {
  private final InventoryView view; private final int rawSlot; private final ClickType click;
  public InventoryClickEvent(InventoryView view, int rawSlot, ClickType click) { this.view = view; this.rawSlot = rawSlot; this.click = click; }
  public InventoryView getView() { return view; }
  public int getRawSlot() { return rawSlot; }
  public ClickType getClick() { return click; }
  /**
   * Returns Player; Bukkit returns HumanEntity.
   */
  public Player getWhoClicked() { return view.getPlayer(); }
  public ItemStack getCurrentItem() { return view.getInventory(rawSlot).getItem(view.convertSlot(rawSlot)); }
}
