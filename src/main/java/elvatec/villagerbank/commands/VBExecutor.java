/*
 * Handles the plugin's main command by choosing a reply path, then sending that message once, with
 * the prefix, at the end. "create" in any case spawns a villager at the player, writes
 * Banks/<uuid>.yml under the data folder and adds the uuid to plugin.getUUIDs. "reload" calls
 * plugin.reload. Any other word, or no word at all, replies with messages.help.
 */
package elvatec.villagerbank.commands;

import elvatec.villagerbank.VBPlugin;
import elvatec.villagerbank.utilities.Color;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class VBExecutor implements CommandExecutor {

    private final VBPlugin plugin;

    public VBExecutor(VBPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // With no arguments this is an empty word, which matches neither branch, so help is sent.
        String argument = args.length > 0 ? args[0] : "";
        String reply = "messages.help";
        if (argument.equalsIgnoreCase("create")) {
            //  Spawns a villager and writes its bank file, so it stays a bank after a restart
            Player player = (Player) sender;
            String uuid = player.getWorld().spawnEntity(player.getLocation(), EntityType.VILLAGER).getUniqueId().toString();
            File file = new File(plugin.getDataFolder() + "/Banks/", uuid + ".yml");
            try {
                // Loading a missing file gives an empty config, so saving it writes an empty file.
                // An IOException is only printed, and the uuid is still added.
                YamlConfiguration.loadConfiguration(file).save(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
            plugin.getUUIDs().add(uuid);
            reply = "messages.created";
        } else if (argument.equalsIgnoreCase("reload")) {
            plugin.reload();
            reply = "messages.reloaded";
        }
        sender.sendMessage(new Color.Builder(plugin).path(reply).addPrefix().build());
        return true;
    }
}
