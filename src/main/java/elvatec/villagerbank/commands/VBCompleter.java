/*
 * Offers create and reload for the first argument, keeping only those that start with what was
 * typed, and gives an empty list for any later argument.
 */
package elvatec.villagerbank.commands;

import elvatec.villagerbank.VBPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class VBCompleter implements TabCompleter {

    public VBCompleter(VBPlugin plugin) {
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        List<String> completions = new ArrayList<>();
        if (args.length == 1) {
            for (String option: new String[] {"create", "reload"}) {
                // Matching is case-sensitive: "re" gives [reload], "R" gives nothing, and an empty
                // first argument gives both.
                if (option.startsWith(args[0])) completions.add(option);
            }
        }
        return completions;
    }
}
