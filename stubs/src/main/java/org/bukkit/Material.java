// Stand-in: the materials the config and tests use.
package org.bukkit;
public enum Material { DIAMOND, IRON_INGOT, WHEAT, DIRT, GOLD_NUGGET, EMERALD, BOOK, ARROW }
