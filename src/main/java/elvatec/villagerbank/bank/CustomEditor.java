/*
 * Builds the 54-slot editor that lists each of the bank's custom items with its worth and puts a
 * back button in slot 53. Each item's lore comes from editor.lore, with %worth% replaced by the
 * currency and the price in plain notation.
 */
package elvatec.villagerbank.bank;

import elvatec.villagerbank.VBPlugin;
import elvatec.villagerbank.utilities.Color;
import elvatec.villagerbank.utilities.Methods;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CustomEditor {

    public static Inventory create(VBPlugin plugin, VillagerBank bank) {
        Inventory editor = Bukkit.createInventory(null, 54, new Color.Builder(plugin).path("editor.title").build());
        int slot = 0;
        for (ItemStack custom: bank.customItems.keySet()) {
            // Stops at slot 53 so the back button keeps its slot, which means items after the 53rd
            // are not shown.
            if (slot == 53) break;
            // The lore is set on a clone, so the item used as the map key is left as it is.
            ItemStack display = custom.clone();
            ItemMeta meta = display.getItemMeta();
            meta.setLore(new Color.Builder(plugin).path("editor.lore").replaceWithCurrency("%worth%", bank.customItems.get(custom).toPlainString()).buildLore());
            display.setItemMeta(meta);
            editor.setItem(slot++, display);
        }
        editor.setItem(53, Methods.stackFromConfig(plugin, "bank.items.back"));
        return editor;
    }
}
