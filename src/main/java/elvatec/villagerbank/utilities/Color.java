/*
 * Chains config lookups into colored text. path reads a single key both as a string and as a
 * string list. replace and replaceWithCurrency rewrite a placeholder in both, and addPrefix puts
 * the configured prefix and a space in front. build and buildLore turn & codes into color codes.
 * Set text through path or setText before calling replace.
 */
package elvatec.villagerbank.utilities;

import elvatec.villagerbank.VBPlugin;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.ChatColor;

public class Color {

    public static class Builder {

        private final VBPlugin plugin;
        private String text;
        private List<String> lore;

        public Builder(VBPlugin plugin) {
            this.plugin = plugin;
        }

        public Builder path(String path) {
            text = plugin.getConfig().getString(path);
            lore = plugin.getConfig().getStringList(path);
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder replace(String key, String value) {
            text = text.replace(key, value);
            // lore stays null only when path was never called. After path it is a list, which is
            // empty when the key holds no list.
            if (lore != null) lore.replaceAll(line -> line.replace(key, value));
            return this;
        }

        public Builder replaceWithCurrency(String key, String amount) {
            // With currency "$" and amount "12.50", the placeholder becomes "$12.50".
            return replace(key, plugin.getConfig().getString("currency") + amount);
        }

        public Builder addPrefix() {
            text = plugin.getConfig().getString("prefix") + " " + text;
            return this;
        }

        public String build() {
            return ChatColor.translateAlternateColorCodes('&', text);
        }

        public List<String> buildLore() {
            return lore.stream().map(line -> ChatColor.translateAlternateColorCodes('&', line)).collect(Collectors.toList());
        }
    }
}
