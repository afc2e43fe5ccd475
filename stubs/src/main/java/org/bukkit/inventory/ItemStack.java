// Stand-in.
package org.bukkit.inventory;
import org.bukkit.*;
import org.bukkit.inventory.meta.*;
public class ItemStack {
  private Material type; private int amount; private ItemMeta meta;
  private ItemStack() {}
  public ItemStack(Material type) { this(type, 1); }
  public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
  public Material getType() { return type; }
  public int getAmount() { return amount; }
  public void setAmount(int amount) { this.amount = amount; }
  public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : meta.copy(); }
  public void setItemMeta(ItemMeta meta) { this.meta = meta.copy(); }
  /**
   * Shares the meta object; Bukkit's clone copies it.
   */
  public ItemStack clone() { ItemStack stack = new ItemStack(type, amount); stack.meta = meta; return stack; }
  public String toString() { return type + " x " + amount + (meta == null ? "" : " " + meta); }
  public boolean equals(Object o) { return o instanceof ItemStack && o.toString().equals(toString()); }
  public int hashCode() { return toString().hashCode(); }
}
