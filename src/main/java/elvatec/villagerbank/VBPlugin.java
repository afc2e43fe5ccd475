/*
 * Boots the plugin. On enable it writes the default config and loads a shared price table from the
 * default_worth section. It then collects bank IDs from file names in the Banks folder and
 * registers the event listener, the vb and sell commands and a Vault economy provider. The price
 * map, ID list and public log list live here and reach other classes by reference, through the
 * getters and the plugin instance. When the log setting is on, the log is written to a timestamped
 * YAML file on disable and on each reload.
 */
package elvatec.villagerbank;

import elvatec.villagerbank.commands.Sell;
import elvatec.villagerbank.commands.VBCompleter;
import elvatec.villagerbank.commands.VBExecutor;
import elvatec.villagerbank.events.Events;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.milkbowl.vault.economy.Economy;

import org.bstats.bukkit.Metrics;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class VBPlugin extends JavaPlugin {
    /**
     * Stays null when Vault is absent or no economy provider is registered, and getEconomy then
     * returns null.
     */
    private Economy econ = null;
    //  Create Hashmap for item, item's worth
    private final HashMap<Material, BigDecimal> materialsWorth = new HashMap<>();
    //  Create Lists for villager banks UUIDs, and log entries
    private final List<String> uuids = new ArrayList<>();
    /**
     * Public so sales can append lines directly; saveLog writes the whole list under the Log key.
     */
    public final List<String> log = new ArrayList<>();

    @Override
    public void onEnable() {
        super.onEnable();
        //  Create a new config file
        getConfig().options().copyDefaults();
        saveDefaultConfig();
        // Reloading right after saveDefaultConfig makes the in-memory config match the file now on
        // disk.
        reloadConfig();
        //  Load bStats metrics
        new Metrics(this, 9056);
        //  Load materials | worth from config
        loadMaterials();
        //  Load list of UUIDs
        loadVillagers();
        //  Register events in Events.class
        getServer().getPluginManager().registerEvents(new Events(this), this);
        //  Setup plugin commands
        setupCommands();
        //  Setup economy
        setupEconomy();
    }

    @Override
    public void onDisable() {
        super.onDisable();
        //  Save log file
        saveLog();
    }

    private void setupCommands() {
        getCommand("vb").setExecutor(new VBExecutor(this));
        getCommand("sell").setExecutor(new Sell(this));
        getCommand("vb").setTabCompleter(new VBCompleter(this));
    }
    //  Save log file in plugin's folder
    private void saveLog() {
        if (getConfig().getBoolean("log")) {
            // Date.toString puts colons in the time part, so they are swapped for dashes to give a
            // usable file name.
            String filename = new Date().toString().replace(":", "-");
            // The data folder is found by looking the plugin up under the name VillagerBank, so
            // that lookup must succeed for the save to run.
            File file = new File(Bukkit.getServer().getPluginManager().getPlugin("VillagerBank").getDataFolder() + "/logs/" + filename + ".yml");
            FileConfiguration logFile = YamlConfiguration.loadConfiguration(file);
            logFile.set("Log", log);
            try {
                logFile.save(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    //  Setup Vault economy plugin
    private void setupEconomy() {
        if (getServer().getPluginManager().getPlugin("Vault") == null) {
            return;
        }
        RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
        if (rsp == null) {
            return;
        }
        econ = rsp.getProvider();
    }
    //  Fill materialsWorth Map with items and values from config file
    private void loadMaterials() {
        ConfigurationSection section = getConfig().getConfigurationSection("default_worth");
        for (String key: section.getKeys(false)) {
            // Each key must be an exact Material constant name such as WHEAT, or valueOf throws
            // IllegalArgumentException.
            Material material = Material.valueOf(key);
            String worth = getConfig().getString("default_worth." + key);
            // A value like "2.5" is parsed exactly as a BigDecimal, and a missing value counts as
            // zero.
            materialsWorth.put(material, worth == null? BigDecimal.ZERO : new BigDecimal(worth));
        }
    }
    //  Update values from config, reload worth map and save log
    public void reload() {
        reloadConfig();
        // The map is cleared in place rather than replaced, so banks holding this same map through
        // getMaterialsWorth see the new prices.
        materialsWorth.clear();
        loadMaterials();
        saveLog();
    }
    //  Loads the list of banks
    public void loadVillagers() {
        File folder = new File(Bukkit.getServer().getPluginManager().getPlugin("VillagerBank").getDataFolder() + "/Banks/");
        if (folder.exists()) {
            if (folder.isDirectory()) {
                for (File file : folder.listFiles()) {
                    // Drops the last four characters, the .yml extension, so a file named abc.yml
                    // yields abc.
                    uuids.add(file.getName().substring(0, file.getName().length() - 4));
                }
            }
        }
    }
    /**
     * Returns the live map, not a copy.
     */
    public HashMap<Material, BigDecimal> getMaterialsWorth() { return this.materialsWorth; }
    public Economy getEconomy() { return this.econ; }
    public List<String> getUUIDs() { return this.uuids; }
}
