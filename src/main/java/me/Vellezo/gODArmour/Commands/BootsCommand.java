/*
 * Gives an operator one pair of netherite boots with a gold "GOD Boots" display name, fixed
 * enchantments, the unbreakable flag and two red lore lines. PermanetEffects recognises the boots
 * only by that exact gold display name, so renaming them here stops their effects.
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

public class BootsCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {

        // Console senders, command blocks and players without operator status fall through and get
        // nothing, without any message.
        if(commandSender instanceof Player){
            Player p = (Player) commandSender;
            if(p.isOp()){
                ItemStack BootsItem = new ItemStack(Material.NETHERITE_BOOTS, 1);
                ItemMeta BootsMeta = BootsItem.getItemMeta();

                BootsMeta.setDisplayName(ChatColor.GOLD + "GOD Boots");
                List<String> BootsLore = new ArrayList<>();
                BootsLore.add(ChatColor.RED + "Gives permanent dolphin grace 1");
                BootsLore.add(ChatColor.RED + "Gives permanent speed 1");
                // The true argument lets levels pass the normal cap, though Protection 4, Mending
                // 1, Feather Falling 4 and Depth Strider 3 are all within vanilla limits.
                BootsMeta.addEnchant(Enchantment.PROTECTION, 4, true);
                BootsMeta.addEnchant(Enchantment.MENDING, 1, true);
                BootsMeta.addEnchant(Enchantment.FEATHER_FALLING, 4, true);
                BootsMeta.addEnchant(Enchantment.DEPTH_STRIDER, 3, true);
                BootsMeta.setUnbreakable(true);
                BootsMeta.setLore(BootsLore);
                BootsItem.setItemMeta(BootsMeta);

                // addItem returns the stacks that did not fit; that return is not used, so a full
                // inventory receives nothing.
                p.getInventory().addItem(BootsItem);

            }

        }


        // Returning true even when nothing was given keeps Bukkit from printing the command's
        // usage text.
        return true;
    }
}
