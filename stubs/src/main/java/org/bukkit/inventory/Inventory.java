// Stand-in.
package org.bukkit.inventory;
import java.util.*;
public class Inventory {
  private final ItemStack[] items; private final String title;
  public Inventory(int size, String title) { items = new ItemStack[size]; this.title = title; }
  public int getSize() { return items.length; }
  public ItemStack getItem(int slot) { return items[slot]; }
  public void setItem(int slot, ItemStack item) { items[slot] = item; }
  public ItemStack[] getContents() { return items.clone(); }
  /**
   * Shorter arrays leave later slots unchanged, whereas Bukkit empties them.
   */
  public void setContents(ItemStack[] contents) { System.arraycopy(contents, 0, items, 0, contents.length); }
  public String toString() {
    StringBuilder text = new StringBuilder(title + ":");
    for (int i = 0; i < items.length; i++) if (items[i] != null) text.append(" ").append(i).append("=").append(items[i]);
    return text.toString();
  }
}
