// Stand-in for Bukkit's PlayerInventory: items in order, and the worn pieces.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
    public static final List<String> ARMOUR_SLOTS = List.of("HELMET", "CHESTPLATE", "LEGGINGS", "BOOTS");
    public final List<ItemStack> items = new ArrayList<>();
    public final ItemStack[] armour = new ItemStack[4];

    /**
     * Appends without stacking or a slot limit, unlike Bukkit's addItem.
     */
    public void addItem(ItemStack item) {
        items.add(item);
    }

    public ItemStack getHelmet() {
        return armour[0];
    }

    public ItemStack getChestplate() {
        return armour[1];
    }

    public ItemStack getLeggings() {
        return armour[2];
    }

    public ItemStack getBoots() {
        return armour[3];
    }
}
