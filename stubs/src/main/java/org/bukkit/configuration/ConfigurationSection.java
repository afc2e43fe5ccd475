// Stand-in: dotted paths over nested maps.
package org.bukkit.configuration;
import java.util.*;
import java.util.stream.*;
public class ConfigurationSection {
  protected final Map<String, Object> map;
  public ConfigurationSection(Map<String, Object> map) { this.map = map; }
  public Object get(String path) { Object o = map; for (String key : path.split("\\.")) o = o instanceof Map<?, ?> m ? m.get(key) : null; return o; }
  /**
   * A null value is stored as a null entry; Bukkit's set with null removes the key.
   */
  public void set(String path, Object value) {
    Map<String, Object> m = map; String[] keys = path.split("\\.");
    for (int i = 0; i < keys.length - 1; i++) m = (Map<String, Object>) m.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
    m.put(keys[keys.length - 1], value);
  }
  public boolean isSet(String path) { return get(path) != null; }
  public String getString(String path) { Object o = get(path); return o == null ? null : o.toString(); }
  public boolean getBoolean(String path) { return getBoolean(path, false); }
  public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean b ? b : def; }
  public int getInt(String path) { return get(path) instanceof Number n ? n.intValue() : 0; }
  public List<?> getList(String path) { return get(path) instanceof List<?> l ? l : null; }
  public List<String> getStringList(String path) { return getList(path) == null ? new ArrayList<>() : getList(path).stream().map(String::valueOf).collect(Collectors.toList()); }
  public List<Double> getDoubleList(String path) { return getStringList(path).stream().map(Double::valueOf).collect(Collectors.toList()); }
  public ConfigurationSection getConfigurationSection(String path) { return get(path) instanceof Map m ? new ConfigurationSection(m) : null; }
  /**
   * Ignores deep; Bukkit returns nested paths when deep is true.
   */
  public Set<String> getKeys(boolean deep) { return map.keySet(); }
}
