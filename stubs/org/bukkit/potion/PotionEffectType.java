// Stand-in for Bukkit's PotionEffectType: the ones the plugin grants.
package org.bukkit.potion;

public enum PotionEffectType {
    HEALTH_BOOST, FIRE_RESISTANCE, INVISIBILITY, RESISTANCE, DOLPHINS_GRACE, SPEED
}
