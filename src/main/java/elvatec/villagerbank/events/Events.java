/*
 * Turns right-clicks on bank villagers into bank openings. When the clicked entity's UUID is among
 * the plugin's stored UUIDs, the normal interaction is cancelled and a bank keyed by that UUID
 * opens for the player, with admin tools if they hold villagerbank.admin.
 */
package elvatec.villagerbank.events;

import elvatec.villagerbank.VBPlugin;
import elvatec.villagerbank.bank.VillagerBank;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class Events implements Listener {

    private final VBPlugin plugin;

    public Events(VBPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onInteract(PlayerInteractEntityEvent event) {
        String uuid = event.getRightClicked().getUniqueId().toString();
        if (plugin.getUUIDs().contains(uuid)) {
            event.setCancelled(true);
            Player player = event.getPlayer();
            new VillagerBank(plugin, uuid, player.hasPermission("villagerbank.admin")).openBank(player);
        }
    }
}
