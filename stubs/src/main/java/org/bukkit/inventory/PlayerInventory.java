// Stand-in.
package org.bukkit.inventory;
public class PlayerInventory extends Inventory {
  public PlayerInventory() { super(36, "inventory"); }
  public void addItem(ItemStack... stacks) {
    // Never merges stacks; Bukkit does.
    for (ItemStack stack : stacks) for (int i = 0; i < getSize(); i++) if (getItem(i) == null) { setItem(i, stack.clone()); break; }
  }
}
