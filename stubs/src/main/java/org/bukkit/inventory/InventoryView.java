// Stand-in.
package org.bukkit.inventory;
import org.bukkit.entity.*;
public class InventoryView {
  private final Player player; private final Inventory top; private ItemStack cursor;
  public InventoryView(Player player, Inventory top) { this.player = player; this.top = top; }
  public Player getPlayer() { return player; }
  public Inventory getTopInventory() { return top; }
  public ItemStack getCursor() { return cursor; }
  public void setCursor(ItemStack cursor) { this.cursor = cursor; }
  public Inventory getInventory(int rawSlot) { return rawSlot < top.getSize() ? top : player.getInventory(); }
  /**
   * Offsets raw slots linearly; Bukkit maps the hotbar last.
   */
  public int convertSlot(int rawSlot) { return rawSlot < top.getSize() ? rawSlot : rawSlot - top.getSize(); }
  public void close() { player.closeInventory(); }
}
