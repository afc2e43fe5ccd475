// Stand-in.
package org.bukkit;
import java.util.*;
import org.bukkit.entity.*;
public class World {
  public Entity last;
  /**
   * Returns a bare Entity and remembers it in last.
   */
  public Entity spawnEntity(Location location, EntityType type) { return last = new Entity(UUID.randomUUID()); }
}
