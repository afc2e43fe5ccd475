// Stand-in.
package org.bukkit.plugin.java;
import java.io.*;
import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;
public class JavaPlugin implements Plugin {
  private Server server; private String name; private boolean enabled; private FileConfiguration config;
  public void init(Server server, String name) { this.server = server; this.name = name; }
  public void onEnable() {}
  public void onDisable() {}
  /**
   * This calls onEnable or onDisable even when the state does not change, whereas Bukkit skips the
   * call in that case.
   */
  public void setEnabled(boolean enabled) { this.enabled = enabled; if (enabled) onEnable(); else onDisable(); }
  public boolean isEnabled() { return enabled; }
  public Server getServer() { return server; }
  public File getDataFolder() { return new File(server.root, "plugins/" + name); }
  public PluginCommand getCommand(String name) { return server.getPluginCommand(name); }
  public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }
  public void reloadConfig() { config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml")); }
  public void saveDefaultConfig() {
    File file = new File(getDataFolder(), "config.yml"); file.getParentFile().mkdirs();
    try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) { if (!file.exists()) Files.copy(in, file.toPath()); } catch (IOException e) { throw new UncheckedIOException(e); }
  }
}
