// Stand-in for Bukkit's Enchantment: the ones the plugin names.
package org.bukkit.enchantments;

public enum Enchantment {
    PROTECTION, MENDING, FEATHER_FALLING, DEPTH_STRIDER, AQUA_AFFINITY, RESPIRATION, SWIFT_SNEAK
}
