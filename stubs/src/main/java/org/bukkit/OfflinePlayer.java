// Stand-in.
package org.bukkit;
/**
 * Only getName, unlike Bukkit's interface.
 */
public interface OfflinePlayer { String getName(); }
