/*
 * Waits for one player's next chat line to price a custom item. The message is kept out of chat,
 * and "cancel" in any case aborts. A decimal number is stored through bank.addCustomItem. Any
 * other text replies invalid_price and keeps listening. Other players' chat passes through
 * untouched.
 */
package elvatec.villagerbank.events.dynamic;

import elvatec.villagerbank.VBPlugin;
import elvatec.villagerbank.bank.VillagerBank;
import elvatec.villagerbank.utilities.Color;

import java.math.BigDecimal;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.ItemStack;

public class SetPrice implements Listener {

    private final VBPlugin plugin;
    private final Player player;
    private final ItemStack item;
    private final VillagerBank bank;

    public SetPrice(VBPlugin plugin, Player player, ItemStack item, VillagerBank bank) {
        this.plugin = plugin;
        this.player = player;
        this.item = item;
        this.bank = bank;
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        if (event.getPlayer() != player) return;
        // The event is cancelled before the text is parsed, so prices, typos and "cancel" never
        // reach public chat.
        event.setCancelled(true);
        String reply = "messages.cancelled";
        if (!event.getMessage().equalsIgnoreCase("cancel")) {
            try {
                // BigDecimal accepts forms such as 12.50 or 1E3, and negatives pass too. Text such
                // as "12,5", "ten" or an empty line throws NumberFormatException.
                bank.addCustomItem(item, new BigDecimal(event.getMessage()));
                reply = "messages.price_set";
            } catch (NumberFormatException e) {
                reply = "messages.invalid_price";
            }
        }
        player.sendMessage(new Color.Builder(plugin).path(reply).addPrefix().build());
        //  Keeps waiting until a valid price or cancel is typed
        if (!reply.equals("messages.invalid_price")) HandlerList.unregisterAll(this);
    }
}
