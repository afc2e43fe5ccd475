// Stand-in: saved as YAML.
package org.bukkit.configuration.file;
import java.io.*;
import java.util.*;
import org.bukkit.configuration.*;
import org.yaml.snakeyaml.*;
import org.yaml.snakeyaml.constructor.Constructor;
import org.yaml.snakeyaml.introspector.*;
public class FileConfiguration extends ConfigurationSection {
  static final Yaml YAML;
  static {
    LoaderOptions options = new LoaderOptions(); options.setTagInspector(tag -> tag.getClassName().startsWith("org.bukkit."));
    YAML = new Yaml(new Constructor(options)); YAML.setBeanAccess(BeanAccess.FIELD);
  }
  private final YamlConfigurationOptions options = new YamlConfigurationOptions();
  FileConfiguration(Map<String, Object> map) { super(map); }
  public YamlConfigurationOptions options() { return options; }
  /**
   * Writes into the data itself; Bukkit keeps defaults apart and saves them only with
   * copyDefaults.
   */
  public void addDefault(String path, Object value) { if (!isSet(path)) set(path, value); }
  public void save(File file) throws IOException {
    file.getAbsoluteFile().getParentFile().mkdirs();
    try (Writer out = new FileWriter(file)) { YAML.dump(map, out); }
  }
}
