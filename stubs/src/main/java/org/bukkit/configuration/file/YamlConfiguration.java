// Stand-in.
package org.bukkit.configuration.file;
import java.io.*;
import java.util.*;
public class YamlConfiguration extends FileConfiguration {
  YamlConfiguration(Map<String, Object> map) { super(map); }
  public static YamlConfiguration loadConfiguration(File file) {
    Map<String, Object> map = null;
    // Unlike Bukkit, read errors here are not logged.
    try (Reader in = new FileReader(file)) { map = YAML.load(in); } catch (IOException e) {}
    return new YamlConfiguration(map == null ? new LinkedHashMap<>() : map);
  }
}
