// Stand-in for a Minecraft world: block types, a particle tally, dropped items and console lines for effects.
package org.bukkit;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
    public enum Environment { NORMAL, NETHER, THE_END }

    private final String name;
    private final Environment environment;
    public final Map<List<Integer>, Material> blocks = new HashMap<>();
    public final Map<Particle, Integer> particles = new EnumMap<>(Particle.class);
    public final List<Item> items = new ArrayList<>();

    public World(String name, Environment environment) {
        this.name = name;
        this.environment = environment;
    }

    public String getName() {
        return name;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    public void strikeLightningEffect(Location loc) {
        System.out.println("Lightning strikes at " + loc);
    }

    /**
     * Only prints; no blocks break, nothing burns and nobody is hurt, unlike Bukkit's
     * createExplosion.
     */
    public void createExplosion(Location loc, float power, boolean setFire, boolean breakBlocks) {
        System.out.println("Explosion of power " + power + " at " + loc);
    }

    public void spawnParticle(Particle particle, Location loc, int count, double offsetX, double offsetY, double offsetZ, double extra) {
        particles.merge(particle, count, Integer::sum);
    }

    public Item dropItem(Location loc, ItemStack stack) {
        Item item = new Item(loc, stack);
        items.add(item);
        System.out.println("Dropped " + stack + " at " + loc);
        return item;
    }
}
