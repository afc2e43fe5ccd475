/*
 * Opens a bank under the fixed id "sell" for the player who ran the command, with admin tools when
 * they hold villagerbank.admin. The sender must be a player.
 */
package elvatec.villagerbank.commands;

import elvatec.villagerbank.VBPlugin;
import elvatec.villagerbank.bank.VillagerBank;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Sell implements CommandExecutor {

    private final VBPlugin plugin;

    public Sell(VBPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Player player = (Player) sender;
        new VillagerBank(plugin, "sell", player.hasPermission("villagerbank.admin")).openBank(player);
        return true;
    }
}
