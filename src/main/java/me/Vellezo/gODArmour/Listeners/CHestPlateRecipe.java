/*
 * Turns a dropped item named "GOD Chestplate Template" into the real GOD Chestplate when it lands
 * on a barrier block. A drop event schedules a check half a second later; if the item rests on a
 * barrier and the config flag GodChestplateCrafted is false, the template is consumed, effects
 * fire, a particle ring spins for ten minutes and the chestplate drops at the end. The flag is set
 * and saved at once, so only one craft happens until someone sets it back to false.
 */
package me.Vellezo.gODArmour.Listeners;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class CHestPlateRecipe implements Listener {
    /**
     * Used as the owner of scheduled tasks and as the source of the saved config.
     */
    private final JavaPlugin plugin;

    public CHestPlateRecipe(JavaPlugin plugin) {
        this.plugin = plugin;
    }
    /**
     * Draws twelve small flame rings spaced around a circle of the given radius, turning the whole
     * pattern every two ticks until about 12000 ticks have passed.
     */
    public void startRotatingCircle(Location center, int radius) {
        new BukkitRunnable() {
            // Counts server ticks since start; it rises by 2 each run to match the 2-tick timer
            // period.
            int ticks = 0;

            @Override
            public void run() {
// After 10 minutes (ticks = 12000), the rotation stops
                if (ticks > 12000) {
                    // Cancelling ends the timer; with steps of 2 from 0, the last drawing is at
                    // ticks 12000, after 6001 runs.
                    cancel();
                    return;
                }

                int points = 12; // number of mini circles
                // One degree per tick, so two degrees per run and a full turn every 360 ticks, or
                // 18 seconds.
                double rotation = Math.toRadians(ticks); // rotation speed

                for (int i = 0; i < points; i++) {
                    // Points sit 30 degrees apart; for example i = 3 at ticks 0 gives 90 degrees,
                    // so x = 0 and z = radius.
                    double angle = 2 * Math.PI * i / points + rotation;

                    double x = radius * Math.cos(angle);
                    double z = radius * Math.sin(angle);

                    // Location.add changes the object it is called on, so the clone keeps center
                    // fixed across iterations.
                    Location loc = center.clone().add(x, 0, z);

                    spawnMiniCircle(loc, 0.5, 10); // mini circle at each big circle point
                }

                ticks += 2;
            }
        }.runTaskTimer(plugin, 0L, 2L); // every 2 ticks
    }


    /**
     * Spawns points flame particles evenly on a flat ring; with 10 points they sit 36 degrees
     * apart at radius 0.5, so each run of the big circle spawns 120 particles.
     */
    private void spawnMiniCircle(Location center, double radius, int points) {
        World world = center.getWorld();

        for (int i = 0; i < points; i++) {
            double angle = 2 * Math.PI * i / points;

            double x = radius * Math.cos(angle);
            double z = radius * Math.sin(angle);

            Location loc = center.clone().add(x, 0, z);

            // Zero offsets and zero speed keep each flame exactly on its computed point.
            world.spawnParticle(Particle.FLAME, loc, 1, 0, 0, 0, 0);
        }
    }

    @EventHandler
    public void onDrop(PlayerDropItemEvent e) {
        Item dropped = e.getItemDrop();

        // The 10-tick delay gives the thrown item time to fall and land before the block beneath
        // is checked.
        Bukkit.getScheduler().runTaskLater(plugin,
                () -> checkUnderBlock(dropped),
                10L);
    }

    private void checkUnderBlock(Item item) {
        // An item that was picked up, merged or despawned is no longer valid, so the check stops.
        if (!item.isValid()) return;

        Location loc = item.getLocation();
        // Cloning keeps loc at the item's own position, which is later used for the broadcast
        // coordinates.
        Block blockBelow = loc.clone().subtract(0, 1, 0).getBlock();

        if (blockBelow.getType() == Material.BARRIER) {
            ItemStack stack = item.getItemStack();
            // Bukkit returns false for a missing key, so a fresh config allows the craft.
            boolean crafted = plugin.getConfig().getBoolean("GodChestplateCrafted");
            // The whole gold name must match; any other item on a barrier skips the craft.
            if (stack.getItemMeta().getDisplayName().equals(ChatColor.GOLD + "GOD Chestplate Template") && crafted == false) {
                // Removing the item consumes the template; the lightning below is only visual, and
                // the zero-power explosion sets no fire and breaks no blocks.
                item.remove();

                // Lightning Effect
                blockBelow.getWorld().strikeLightningEffect(blockBelow.getLocation());

                // Explosion Effect
                blockBelow.getWorld().createExplosion(
                        blockBelow.getLocation(),
                        0f,
                        false,
                        false
                );
                World.Environment env = item.getWorld().getEnvironment();
                // The ring is centred on the item's spot with radius 5 and runs for the same ten
                // minutes as the drop delay.
                startRotatingCircle(item.getLocation(), 5);
                int x = loc.getBlockX();
                int y = loc.getBlockY();
                int z = loc.getBlockZ();
                String dimension;
                // Maps the world type to a word for the broadcast; any other environment reads
                // "unknown".
                switch(env){
                    case NORMAL:
                        dimension = "overworld";
                        break;
                    case NETHER:
                        dimension = "nether";
                        break;
                    case THE_END:
                        dimension = "end";
                        break;
                    default:
                        dimension = "unknown";
                }

                Bukkit.broadcastMessage(ChatColor.GOLD + "The GOD Chestplate is being crafted at " + ChatColor.GOLD + x + ", " + y + ", " + z + ChatColor.GOLD + " in the " + ChatColor.GOLD + dimension + ChatColor.GOLD + " It will take 10 minutes");

                // Built identically to ChestplateCommand, so PermanetEffects treats the crafted
                // chestplate the same way.
                ItemStack ChestplateItem = new ItemStack(Material.NETHERITE_CHESTPLATE, 1);
                ItemMeta ChestplateMeta = ChestplateItem.getItemMeta();

                ChestplateMeta.setDisplayName(ChatColor.GOLD + "GOD Chestplate");
                List<String> ChestplateLore = new ArrayList<>();
                ChestplateLore.add(ChatColor.RED + "Gives 10 extra hearts");

                ChestplateMeta.addEnchant(Enchantment.PROTECTION, 4, true);
                ChestplateMeta.addEnchant(Enchantment.MENDING, 1, true);
                ChestplateMeta.setUnbreakable(true);
                ChestplateMeta.setLore(ChestplateLore);
                ChestplateItem.setItemMeta(ChestplateMeta);

                // 20 × 600 = 12000 ticks, ten minutes, matching the end of the particle ring; the
                // drop location is read when the task runs.
                Bukkit.getScheduler().runTaskLater(plugin, () -> item.getWorld().dropItem(item.getLocation(), ChestplateItem),20L * 600);
                // The flag is set when the craft starts, not when it ends, and saved to disk, so a
                // restart during the ten minutes does not allow a second craft.
                plugin.getConfig().set("GodChestplateCrafted", true);
                plugin.saveConfig();

            }
            // crafted was read before the flag was set, so a successful craft does not also print
            // this.
            if (crafted == true){
                // Once the flag is set, any item landing on a barrier triggers this server-wide
                // message, whatever its name.
                Bukkit.broadcastMessage(ChatColor.RED + "The GOD Chestplate as already been crafted if you want to make it craftable again set GodChestplateCrafted: in the config to false.");
            }

        }

    }
}
