// Stand-in.
package org.bukkit.entity;
import java.util.*;
/**
 * A class; Bukkit's Entity is an interface.
 */
public class Entity {
  private final UUID uuid;
  public Entity(UUID uuid) { this.uuid = uuid; }
  public UUID getUniqueId() { return uuid; }
}
