/*
 * Follows one player's clicks and close on a menu opened for them. Each click goes to bankInteract
 * or customInteract, depending on the Menu given. On close the listener unregisters itself and,
 * for BANK, calls returnItems. Because it removes itself on close, each opened menu needs its own
 * instance.
 */
package elvatec.villagerbank.events.dynamic;

import elvatec.villagerbank.bank.VillagerBank;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class InventoryClick implements Listener {

    public enum Menu { BANK, EDITOR }

    private final Player player;
    private final VillagerBank bank;
    private final Menu menu;

    public InventoryClick(Player player, VillagerBank bank, Menu menu) {
        this.player = player;
        this.bank = bank;
        this.menu = menu;
    }

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        // This is an identity check: other players' clicks are dropped, but this player's clicks
        // in any inventory pass through.
        if (event.getWhoClicked() != player) return;
        if (menu == Menu.BANK) bank.bankInteract(event);
        else bank.customInteract(event);
    }

    @EventHandler
    public void onClose(InventoryCloseEvent event) {
        if (event.getPlayer() != player) return;
        HandlerList.unregisterAll(this);
        if (menu == Menu.BANK) bank.returnItems(player);
    }
}
