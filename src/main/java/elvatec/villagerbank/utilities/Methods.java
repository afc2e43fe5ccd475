/*
 * Reads menu items and sounds from config. stackFromConfig builds an item from <path>.material,
 * .name and .lore. playSound plays the sound named at sounds.<key> at the player's location, with
 * volume and pitch of 1.
 */
package elvatec.villagerbank.utilities;

import elvatec.villagerbank.VBPlugin;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Methods {

    public static ItemStack stackFromConfig(VBPlugin plugin, String path) {
        // A material name that is unknown or missing makes valueOf throw.
        ItemStack stack = new ItemStack(Material.valueOf(plugin.getConfig().getString(path + ".material")));
        ItemMeta meta = stack.getItemMeta();
        meta.setDisplayName(new Color.Builder(plugin).path(path + ".name").build());
        meta.setLore(new Color.Builder(plugin).path(path + ".lore").buildLore());
        stack.setItemMeta(meta);
        return stack;
    }

    public static void playSound(VBPlugin plugin, Player player, String key) {
        player.playSound(player.getLocation(), Sound.valueOf(plugin.getConfig().getString("sounds." + key)), 1, 1);
    }
}
