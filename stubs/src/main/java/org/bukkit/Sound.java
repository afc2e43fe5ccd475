// Stand-in.
package org.bukkit;
/**
 * Only three of Bukkit's sounds.
 */
public enum Sound { BLOCK_CHEST_OPEN, UI_BUTTON_CLICK, ENTITY_EXPERIENCE_ORB_PICKUP }
