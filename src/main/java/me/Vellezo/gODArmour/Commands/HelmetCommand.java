/*
 * Gives an operator one unbreakable netherite helmet named "GOD Helmet" with four enchantments and
 * two lore lines. The fire resistance and invisibility it describes are applied by PermanetEffects
 * while the helmet is worn, found by its exact gold display name.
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

public class HelmetCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if(commandSender instanceof Player){
            Player p = (Player) commandSender;
            // Only players with operator status get the helmet; everyone else, including the
            // console, is ignored silently.
            if(p.isOp()){
                ItemStack HelmetItem = new ItemStack(Material.NETHERITE_HELMET, 1);
                ItemMeta HelmetMeta = HelmetItem.getItemMeta();

                HelmetMeta.setDisplayName(ChatColor.GOLD + "GOD Helmet");
                List<String> HelmetLore = new ArrayList<>();
                HelmetLore.add(ChatColor.RED + "Gives Permanent fire resistance");
                HelmetLore.add(ChatColor.RED + "Gives Permanent invisibility");

                // Protection 4, Mending 1, Aqua Affinity 1 and Respiration 3 are each the vanilla
                // maximum, so the true flag that skips the level check changes nothing here.
                HelmetMeta.addEnchant(Enchantment.PROTECTION, 4, true);
                HelmetMeta.addEnchant(Enchantment.MENDING, 1, true);
                HelmetMeta.addEnchant(Enchantment.AQUA_AFFINITY, 1, true);
                HelmetMeta.addEnchant(Enchantment.RESPIRATION, 3, true);

                HelmetMeta.setUnbreakable(true);
                HelmetMeta.setLore(HelmetLore);
                HelmetItem.setItemMeta(HelmetMeta);

                // The returned map of items that did not fit is not used, so with no free slot the
                // helmet is not given.
                p.getInventory().addItem(HelmetItem);

            }

        }


        // True means Bukkit never prints the usage text, even for refused senders.
        return true;
    }
}
