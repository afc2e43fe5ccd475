/*
 * Builds the 54-slot bank inventory titled from config key bank.title. The bank's check item goes
 * in slot 49, and only admins get the editor button in slot 53.
 */
package elvatec.villagerbank.bank;

import elvatec.villagerbank.VBPlugin;
import elvatec.villagerbank.utilities.Color;
import elvatec.villagerbank.utilities.Methods;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;

public class BankMenu {

    public static Inventory create(VBPlugin plugin, VillagerBank bank, boolean isAdmin) {
        Inventory menu = Bukkit.createInventory(null, 54, new Color.Builder(plugin).path("bank.title").build());
        menu.setItem(49, bank.check);
        if (isAdmin) menu.setItem(53, Methods.stackFromConfig(plugin, "bank.items.editor"));
        return menu;
    }
}
