/*
 * Runs one villager's bank, backed by the file Banks/<uuid>.yml. Its 54-slot sell menu holds items
 * to sell in the first 45 slots, uses slot 49 to toggle between a check-worth and a confirm
 * button, and uses slot 53 to open an editor for custom-priced items. Prices come from the bank
 * file's material_worth section or, when that is absent, from the plugin's shared map. Custom
 * items are priced per single item and matched by comparing toString of amount-one copies. Opening
 * either menu registers an InventoryClick listener that passes clicks to bankInteract or
 * customInteract, and selling deposits the total through the plugin's economy, logs each stack and
 * sends a summary.
 */
package elvatec.villagerbank.bank;

import elvatec.villagerbank.VBPlugin;
import elvatec.villagerbank.events.dynamic.InventoryClick;
import elvatec.villagerbank.events.dynamic.SetPrice;
import elvatec.villagerbank.utilities.Color;
import elvatec.villagerbank.utilities.Methods;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.WordUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class VillagerBank {

    private final VBPlugin plugin;

    protected final ItemStack check;
    private final ItemStack confirm;

    private final Inventory sellMenu;
    private final Inventory editorMenu;

    /**
     * True while the confirm button is shown; while true every click in the menu is cancelled,
     * freezing the stock whose total was displayed.
     */
    private boolean checkedWorth;
    private HashMap<Material, BigDecimal> materialsWorth = new HashMap<>();
    protected final FileConfiguration config;
    private final File file;
    /**
     * Keys are amount-one stacks and values are the price of a single item.
     */
    protected HashMap<ItemStack, BigDecimal> customItems = new HashMap<>();

    public VillagerBank(VBPlugin plugin, String uuid, boolean isAdmin) {

        this.plugin = plugin;
        file = new File(Objects.requireNonNull(Bukkit.getServer().getPluginManager().getPlugin("VillagerBank")).getDataFolder() + "/Banks/", uuid + ".yml");
        config = YamlConfiguration.loadConfiguration(file);

        check = Methods.stackFromConfig(plugin, "bank.items.check_worth");
        confirm = Methods.stackFromConfig(plugin, "bank.items.confirm");

        sellMenu = BankMenu.create(plugin, this, isAdmin);
        checkedWorth = false;

        setUpWorth();
        editorMenu = CustomEditor.create(plugin, this);
    }

    private void setUpWorth() {
        //  Checks config to retrieve worth/item
        ConfigurationSection section = config.getConfigurationSection("material_worth");
        if (section != null) {
            for (String key: section.getKeys(false)) {
                Material material = Material.valueOf(key);
                String worthString = config.getString("material_worth." + key);
                BigDecimal worth = worthString == null ? BigDecimal.ZERO : new BigDecimal(worthString);
                materialsWorth.put(material, worth);
            }
        } else {
            // Shares the plugin's map by reference, so a plugin reload, which refills that map in
            // place, also updates this bank.
            materialsWorth = plugin.getMaterialsWorth();
        }

        //  Checks config for custom items/prices
        List<Double> prices = config.getDoubleList("custom_prices");
        // custom_items and custom_prices are parallel lists paired by index, as written by
        // saveCustomItems; when prices is empty the items list is never read.
        List<ItemStack> items = (List<ItemStack>) config.getList("custom_items");

        for (int i = 0; i < prices.size(); i++) {
            customItems.put(items.get(i), BigDecimal.valueOf(prices.get(i)));
        }
    }

    public void bankInteract(InventoryClickEvent event) {
        // Raw slots 0 to 53 are the bank menu itself, so clicks in the player's own inventory pass
        // through untouched.
        if (event.getRawSlot() < 54) {
            Player player = (Player) event.getWhoClicked();
            //  Cancels click if worth is checked or special items are clicked
            event.setCancelled(checkedWorth || event.getRawSlot() > 44);

            if (event.getRawSlot() > 44) {
                switch (event.getRawSlot()) {
                    //  Both items are in slot 49, but with different methods
                    case 49:
                        Methods.playSound(plugin, player, "check_worth");
                        // The first click of any type turns the check button into confirm; after
                        // that a left click sells and a right click goes back, and other click
                        // types only play the sound.
                        if (!checkedWorth) toggleCheck();
                        else if (event.getClick() == ClickType.LEFT && checkedWorth) {
                            sellItems(player);
                            event.getView().close();
                        }
                        else if (event.getClick() == ClickType.RIGHT && checkedWorth) toggleCheck();
                        break;
                    case 53:
                        if (player.hasPermission("villagerbank.admin")) {
                            event.getView().close();
                            openEditor(player);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public void customInteract(InventoryClickEvent event) {
        event.setCancelled(true);
        int slot = event.getRawSlot();
        ItemStack clickedItem = event.getCurrentItem();
        Player player = (Player) event.getWhoClicked();
        if (slot == 53) {
            event.getView().close();
            openBank(player);
            return;
        }
        if (clickedItem == null) return;

        if (slot < 53) {
            // The slot number is used as an index into the map's current key order; empty slots
            // never get here because a null item returns above.
            ItemStack custom = new ArrayList<>(customItems.keySet()).get(slot);
            switch (event.getClick()) {
                case LEFT:
                case RIGHT:
                    // A left or right click deletes the custom price, rebuilds the editor contents
                    // in place and writes the bank file.
                    customItems.remove(custom);
                    editorMenu.setContents(CustomEditor.create(plugin, this).getContents());
                    saveCustomItems();
                    break;
                case MIDDLE:
                    setCustomItemWorth(player, custom);
                    event.getView().close();
                    break;
            }
        } else {
                // Raw slots above 53 belong to the player's own inventory, so clicking a stack
                // there starts pricing it as a new custom item.
                setCustomItemWorth(player, clickedItem);
                event.getView().close();
            }
    }

    private void setCustomItemWorth(Player player, ItemStack item) {
        player.sendMessage(new Color.Builder(plugin).path("messages.set_price").addPrefix().build());
        player.sendMessage(new Color.Builder(plugin).path("messages.type_cancel").addPrefix().build());
        // The price arrives later through the SetPrice listener, which is given this bank along
        // with the player and the item.
        Bukkit.getServer().getPluginManager().registerEvents(new SetPrice(plugin, player, item, this), plugin);
    }

    private void sellItems(Player player) {
        // The total is computed before any slot is cleared, and the deposit uses its double value.
        BigDecimal sum = getWorth();
        //  Deposit money
        plugin.getEconomy().depositPlayer(player, sum.doubleValue());
        //  Create message for sold items
        StringBuilder items = new StringBuilder();
        String pattern = plugin.getConfig().getString("messages.items_pattern");
        // This setting caps how many stacks are listed by name; once the count reaches zero, the
        // amounts of later stacks are summed into extraCount for %amount%. With a cap of 2 and
        // sellable stacks of 64, 10 and 5, the first two are listed and extraCount becomes 5; a
        // negative cap never reaches zero, so every stack is listed.
        int messageCount = plugin.getConfig().getInt("message_item_count");
        int extraCount = 0;

        plugin.log.add(new Date() + " | " + player.getName() + " sold: ");

        for (int i = 0; i < 45; i++) {
            //  For every item in sell menu
            ItemStack itemStack = sellMenu.getContents()[i];
            if (itemStack != null) {
                ItemStack compareStack = itemStack.clone();
                compareStack.setAmount(1);
                boolean isCustom = false;
                BigDecimal itemWorth = BigDecimal.ZERO;
                for (ItemStack custom: this.customItems.keySet()) {
                    // Custom items match when the amount-one copy has the same toString as a
                    // stored key, and the worth is then the single price times the real stack
                    // amount.
                    if (custom.toString().equals(compareStack.toString())) {
                        isCustom = true;
                        itemWorth = customItems.get(custom).multiply(BigDecimal.valueOf(itemStack.getAmount()));
                    }
                }
                // Stacks with neither a material nor a custom price stay in the menu, and only
                // sold stacks are cleared below.
                if (materialsWorth.containsKey(itemStack.getType()) || isCustom) {
                    plugin.log.add(" - " + itemStack.getAmount() + " " + itemStack.getType());
                    if (messageCount == 0) {
                        extraCount += itemStack.getAmount();
                    }
                    else {
                        // A type such as GOLDEN_CARROT becomes Golden Carrot.
                        String itemName = WordUtils.capitalizeFully(itemStack.getType().name().replace("_", " "));
                        if (!isCustom) itemWorth = materialsWorth.get(itemStack.getType()).multiply(BigDecimal.valueOf(itemStack.getAmount()));
                        // Worth is rounded half-up to two places with trailing zeros dropped, so
                        // 12.345 shows as 12.35 and 10.00 as 10.
                        items.append(new Color.Builder(plugin).setText(pattern).replace("%amount%", String.valueOf(itemStack.getAmount())).replace("%type%", itemName).replaceWithCurrency("%worth%", itemWorth.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()).build());
                        // Entries are separated by spaces, with none after the last entry the cap
                        // allows.
                        if (messageCount != 1) items.append(" ");
                        messageCount--;
                    }
                    sellMenu.setItem(i, null);
                }
            }
        }
        String sumStripped =  sum.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        plugin.log.add("Total: " + sumStripped);
        plugin.log.add(" ");
        // The placeholder is used when nothing was listed by name, including when the cap was zero
        // from the start.
        if (items.toString().equals("")) {
            items = new StringBuilder(plugin.getConfig().getString("messages.nothing_placeholder"));
        }
        //  Send message for sold items
        String sellMessage = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.sell_items").replace("%items%", items.toString()).replace("%amount%", String.valueOf(extraCount)));
        player.sendMessage(new Color.Builder(plugin).path("prefix").build() + " " + sellMessage);
        player.sendMessage(new Color.Builder(plugin).path("messages.sell_total").replaceWithCurrency("%total%", sumStripped).addPrefix().build());

        Methods.playSound(plugin, player, "sell_items");
    }

    public void returnItems(Player player) {
        for (int i = 0; i < 45; i++) {
            ItemStack itemStack = sellMenu.getItem(i);
            // Each stack goes back to the player's inventory and its slot is emptied, and the
            // confirm state is then reset to the check button.
            if (itemStack != null) {
                player.getInventory().addItem(itemStack);
                sellMenu.setItem(i, null);
            }
        }
        if (checkedWorth) toggleCheck();
    }

    private BigDecimal getWorth() {
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = 0; i < 45; i++) {
            ItemStack originalStack = sellMenu.getItem(i);
            //  Check if null
            if (originalStack != null) {
                ItemStack compareStack = originalStack.clone();
                compareStack.setAmount(1);
                boolean isCustom = false;
                // Every matching custom key adds its price times the stack amount, so a price of 5
                // on a stack of 3 adds 15, and a custom match skips the material price.
                for (ItemStack custom: this.customItems.keySet()) {
                    if (custom.toString().equals(compareStack.toString())) {
                        isCustom = true;
                        sum = sum.add(this.customItems.get(custom).multiply(BigDecimal.valueOf(originalStack.getAmount())));
                    }
                }
                if (materialsWorth.containsKey(originalStack.getType()) && !isCustom) {
                    sum = sum.add(materialsWorth.get(originalStack.getType()).multiply(BigDecimal.valueOf(originalStack.getAmount())));
                }
            }
        }
        return sum;
    }

    private void toggleCheck() {
        if (checkedWorth) sellMenu.setItem(49, check);
        else {
            // The confirm lore is refreshed with the current total just before the button is
            // shown.
            reloadMeta();
            sellMenu.setItem(49, confirm);
        }
        checkedWorth = !checkedWorth;
    }

    public boolean isCheckedWorth() { return this.checkedWorth; }

    public void addCustomItem(ItemStack itemStack, BigDecimal price) {
        ItemStack addStack = itemStack.clone();
        // Stored with amount one so it matches the amount-one copies compared during pricing and
        // selling.
        addStack.setAmount(1);
        customItems.put(addStack, price);
        editorMenu.setContents(CustomEditor.create(plugin, this).getContents());
        saveCustomItems();
    }

    public void openBank(Player player) {
        player.openInventory(sellMenu);
        Methods.playSound(plugin, player, "open_bank");
        // A new listener is registered on every open, and it carries which menu it serves.
        Bukkit.getPluginManager().registerEvents(new InventoryClick(player, this, InventoryClick.Menu.BANK), plugin);
    }

    public void openEditor(Player player) {
        player.openInventory(editorMenu);
        Bukkit.getPluginManager().registerEvents(new InventoryClick(player, this, InventoryClick.Menu.EDITOR), plugin);
    }

    private void saveCustomItems() {
        List<ItemStack> items = new ArrayList<>();
        List<Double> prices = new ArrayList<>();
        // Both lists are filled in one pass over the keys so their indexes stay paired, with
        // prices stored as doubles.
        for (ItemStack custom: customItems.keySet()) {
            items.add(custom);
            prices.add(customItems.get(custom).doubleValue());
        }
        config.set("custom_items", items);
        config.set("custom_prices", prices);
        try {
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void reloadMeta() {
        ItemMeta confirmMeta = confirm.getItemMeta();
        // The total goes in through String.valueOf, without the rounding used in sell messages,
        // and the confirm stack's meta is changed in place so slot 49 shows it next.
        confirmMeta.setLore(new Color.Builder(plugin).path("bank.items.confirm.lore").replaceWithCurrency("%worth%", String.valueOf(getWorth())).buildLore());
        confirm.setItemMeta(confirmMeta);
    }
}
