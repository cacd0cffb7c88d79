// Stand-in for Bukkit's dropped Item: valid while its world still holds it.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

/**
 * A concrete class here, unlike Bukkit, where Item is an interface.
 */
public class Item {
    private final Location location;
    private final ItemStack stack;

    public Item(Location location, ItemStack stack) {
        this.location = location;
        this.stack = stack;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public ItemStack getItemStack() {
        return stack;
    }

    public boolean isValid() {
        return getWorld().items.contains(this);
    }

    public void remove() {
        getWorld().items.remove(this);
    }
}
