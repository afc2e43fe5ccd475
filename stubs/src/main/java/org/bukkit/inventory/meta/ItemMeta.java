// Stand-in.
package org.bukkit.inventory.meta;
import java.util.*;
public class ItemMeta {
  private String name; private List<String> lore;
  public void setDisplayName(String name) { this.name = name; }
  /**
   * Keeps the caller's list, whereas Bukkit stores a copy.
   */
  public void setLore(List<String> lore) { this.lore = lore; }
  public ItemMeta copy() { ItemMeta meta = new ItemMeta(); meta.name = name; meta.lore = lore; return meta; }
  public String toString() { return "{" + name + ", lore " + lore + "}"; }
}
