/*
 * Gives an operator one unbreakable netherite chestplate named "GOD Chestplate" with Protection 4
 * and Mending 1. CHestPlateRecipe builds the same item when the template craft finishes, and
 * PermanetEffects matches either one by its gold display name.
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

public class ChestplateCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if(commandSender instanceof Player){
            Player p = (Player) commandSender;
            if(p.isOp()){
                ItemStack ChestplateItem = new ItemStack(Material.NETHERITE_CHESTPLATE, 1);
                ItemMeta ChestplateMeta = ChestplateItem.getItemMeta();

                // This gold string must stay identical in PermanetEffects and CHestPlateRecipe,
                // since the effect check compares whole names.
                ChestplateMeta.setDisplayName(ChatColor.GOLD + "GOD Chestplate");
                List<String> ChestplateLore = new ArrayList<>();
                // The ten hearts come from PermanetEffects, which gives Health Boost with
                // amplifier 4, that is five levels of two hearts each.
                ChestplateLore.add(ChatColor.RED + "Gives 10 extra hearts");

                ChestplateMeta.addEnchant(Enchantment.PROTECTION, 4, true);
                ChestplateMeta.addEnchant(Enchantment.MENDING, 1, true);
                ChestplateMeta.setUnbreakable(true);
                ChestplateMeta.setLore(ChestplateLore);
                ChestplateItem.setItemMeta(ChestplateMeta);

                p.getInventory().addItem(ChestplateItem);

            }

        }
        // Always returns true, so refused senders see no usage message.
        return true;
    }
}
