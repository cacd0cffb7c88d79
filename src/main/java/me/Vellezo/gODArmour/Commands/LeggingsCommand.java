/*
 * Gives an operator one unbreakable netherite leggings item named "GOD Leggings" with Protection
 * 4, Mending 1 and Swift Sneak 3. PermanetEffects grants its resistance while these are worn,
 * matching them only by the gold display name.
 */
package me.Vellezo.gODArmour.Commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class LeggingsCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if(commandSender instanceof Player){
            Player p = (Player) commandSender;
            // Non-operators and non-player senders get nothing and no reply.
            if(p.isOp()){
                ItemStack LeggingsItem = new ItemStack(Material.NETHERITE_LEGGINGS, 1);
                ItemMeta LeggingsMeta = LeggingsItem.getItemMeta();

                LeggingsMeta.setDisplayName(ChatColor.GOLD + "GOD Leggings");
                List<String> LeggingsLore = new ArrayList<>();
                // "Resistance 1" matches the amplifier 0 used in PermanetEffects, since amplifiers
                // count from zero.
                LeggingsLore.add(ChatColor.RED + "Gives permanent resistance 1");

                LeggingsMeta.addEnchant(Enchantment.PROTECTION,4,true);
                LeggingsMeta.addEnchant(Enchantment.MENDING, 1, true);
                // Swift Sneak 3 is the vanilla maximum, so the level stays within normal rules.
                LeggingsMeta.addEnchant(Enchantment.SWIFT_SNEAK, 3, true);
                LeggingsMeta.setUnbreakable(true);
                LeggingsMeta.setLore(LeggingsLore);
                LeggingsItem.setItemMeta(LeggingsMeta);

                p.getInventory().addItem(LeggingsItem);

            }

        }


        // Returning true suppresses the usage message in every case.
        return true;
    }
}
