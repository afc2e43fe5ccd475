// Stand-in.
package org.bukkit;
/**
 * Only a few of Bukkit's materials.
 */
public enum Material { DIAMOND, IRON_INGOT, WHEAT, DIRT, GOLD_NUGGET, EMERALD, BOOK, ARROW }
