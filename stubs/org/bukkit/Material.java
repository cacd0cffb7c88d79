// Stand-in for Bukkit's Material: the kinds the plugin names, and a few for trying it.
package org.bukkit;

public enum Material {
    NETHERITE_HELMET, NETHERITE_CHESTPLATE, NETHERITE_LEGGINGS, NETHERITE_BOOTS, BARRIER, AIR, STONE, PAPER
}
