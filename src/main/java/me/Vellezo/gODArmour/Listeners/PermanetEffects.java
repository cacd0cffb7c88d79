/*
 * On every player move, checks the four armour slots for the gold display names the give commands
 * set and adds short potion effects for each match. The effects are ambient and hide their
 * particles, and because they are added again on each move they last as long as the player keeps
 * moving, lapsing a few seconds after the player stands still.
 */
package me.Vellezo.gODArmour.Listeners;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PermanetEffects implements Listener {
    @EventHandler
    public void onMove(PlayerMoveEvent e){
        Player p = e.getPlayer();
        // Empty slots are skipped by the null and hasItemMeta checks below, so bare or unnamed
        // armour never gets effects.
        ItemStack chestplate = p.getInventory().getChestplate();
        ItemStack helmet = p.getInventory().getHelmet();
        ItemStack leggings = p.getInventory().getLeggings();
        ItemStack boots = p.getInventory().getBoots();

        if(chestplate != null && chestplate.hasItemMeta()) {
            ItemMeta chestMeta = chestplate.getItemMeta();
            if (chestMeta.hasDisplayName() && chestMeta.getDisplayName().equals(ChatColor.GOLD + "GOD Chestplate")) {
                // Amplifier 4 is Health Boost V, which adds 20 health, the ten hearts promised in
                // the lore; 500 ticks lasts 25 seconds.
                p.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 500, 4, true, false));
            }
        }
        if(helmet != null && helmet.hasItemMeta()){
            ItemMeta helmetMeta = helmet.getItemMeta();
            if(helmetMeta.hasDisplayName() && helmetMeta.getDisplayName().equals(ChatColor.GOLD + "GOD Helmet")){
                // 160 ticks is 8 seconds, and amplifier 0 means level I.
                p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 160, 0, true, false));
                p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 160, 0, true, false));
            }
        }
        if(leggings != null && leggings.hasItemMeta()){
            ItemMeta leggingsMeta = leggings.getItemMeta();
            if(leggingsMeta.hasDisplayName() && leggingsMeta.getDisplayName().equals(ChatColor.GOLD + "GOD Leggings")){
                // Resistance I, matching the leggings' lore line.
                p.addPotionEffect(new PotionEffect(PotionEffectType.RESISTANCE, 160, 0, true, false));
            }
        }
        if(boots != null && boots.hasItemMeta()){
            ItemMeta bootsMeta = boots.getItemMeta();
            if(bootsMeta.hasDisplayName() && bootsMeta.getDisplayName().equals(ChatColor.GOLD + "GOD Boots")){
                p.addPotionEffect(new PotionEffect(PotionEffectType.DOLPHINS_GRACE, 160, 0, true, false));
                p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 160, 0, true, false));
            }
        }
    }
}
