// Stand-in.
package org.bukkit.configuration.file;
public class YamlConfigurationOptions {
  private boolean copyDefaults;
  /**
   * Ignores the header, unlike Bukkit.
   */
  public YamlConfigurationOptions header(String header) { return this; }
  public YamlConfigurationOptions copyDefaults(boolean value) { copyDefaults = value; return this; }
  public boolean copyDefaults() { return copyDefaults; }
}
