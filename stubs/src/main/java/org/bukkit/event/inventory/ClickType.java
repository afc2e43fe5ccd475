// Stand-in.
package org.bukkit.event.inventory;
/**
 * Only three of Bukkit's click types.
 */
public enum ClickType { LEFT, RIGHT, MIDDLE }
