// Stand-in for the Minecraft server: loads the plugin named by plugin.yml and runs console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
    final BukkitScheduler scheduler = new BukkitScheduler();
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, World> worlds = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private final File dataFolder;

    /**
     * Calls only onEnable on the main class from plugin.yml; a Bukkit server calls onLoad first.
     */
    public Server(File folder) throws Exception {
        for(World world : List.of(new World("world", World.Environment.NORMAL), new World("world_nether", World.Environment.NETHER),
                new World("world_the_end", World.Environment.THE_END))) {
            worlds.put(world.getName(), world);
        }
        Map<String, Object> description;
        try(InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        for(Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put(name.toString().toLowerCase(), new PluginCommand());
        }
        dataFolder = new File(folder, "plugins/" + description.get("name"));
        Bukkit.server = this;
        ((JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for(String line; (line = console.readLine()) != null; ) {
            try {
                server.run(line);
            } catch(Exception e) {
                System.out.println(e);
            }
        }
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public World getWorld(String name) {
        return worlds.get(name);
    }

    public Player getPlayer(String name) {
        // An unknown name gets a new player at world 0.5 64 0.5; Bukkit's getPlayer gives null
        // when no such player is online.
        return players.computeIfAbsent(name, n -> new Player(new Location(worlds.get("world"), 0.5, 64, 0.5)));
    }

    public void run(String line) throws Exception {
        String[] words = line.trim().split(" +");
        switch(words[0]) {
            case "op" -> getPlayer(words[1]).setOp(true);
            case "give" -> {
                ItemStack item = new ItemStack(Material.valueOf(words[2]), 1);
                String[] parts = line.trim().split(" +", 4);
                if(parts.length == 4) {
                    ItemMeta meta = item.getItemMeta();
                    meta.setDisplayName(parts[3].replace('&', '§'));
                    item.setItemMeta(meta);
                }
                getPlayer(words[1]).getInventory().addItem(item);
            }
            case "wear" -> {
                PlayerInventory inventory = getPlayer(words[1]).getInventory();
                for(ItemStack item : List.copyOf(inventory.items)) {
                    String type = item.getType().name();
                    int slot = PlayerInventory.ARMOUR_SLOTS.indexOf(type.substring(type.lastIndexOf('_') + 1));
                    if(slot >= 0 && inventory.armour[slot] == null) {
                        inventory.armour[slot] = item;
                        inventory.items.remove(item);
                    }
                }
            }
            case "tp" -> {
                Player player = getPlayer(words[1]);
                player.teleport(new Location(worlds.get(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5])));
                // Fires a move event on each teleport; Bukkit fires PlayerTeleportEvent for
                // teleports instead.
                pluginManager.callEvent(new PlayerMoveEvent(player));
            }
            case "setblock" -> worlds.get(words[1]).getBlockAt(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]))
                    .setType(Material.valueOf(words[5]));
            case "drop" -> {
                Player player = getPlayer(words[1]);
                ItemStack stack = player.getInventory().items.remove(Integer.parseInt(words[2]));
                pluginManager.callEvent(new PlayerDropItemEvent(player.getLocation().getWorld().dropItem(player.getLocation().clone(), stack)));
            }
            case "tick" -> {
                scheduler.tick(Long.parseLong(words[1]));
                Map<Particle, Integer> spawned = new EnumMap<>(Particle.class);
                for(World world : worlds.values()) {
                    world.particles.forEach((particle, count) -> spawned.merge(particle, count, Integer::sum));
                    world.particles.clear();
                }
                spawned.forEach((particle, count) -> System.out.println(count + " " + particle + " particles"));
            }
            case "inv" -> {
                Player player = getPlayer(words[1]);
                List<ItemStack> items = player.getInventory().items;
                System.out.println(words[1] + "'s inventory:");
                for(int i = 0; i < items.size(); i++) {
                    System.out.println(i + ": " + items.get(i));
                }
                for(int i = 0; i < 4; i++) {
                    if(player.getInventory().armour[i] != null) {
                        System.out.println(PlayerInventory.ARMOUR_SLOTS.get(i).toLowerCase() + ": " + player.getInventory().armour[i]);
                    }
                }
                player.getActivePotionEffects().forEach(System.out::println);
            }
            default -> {
                PluginCommand command = words.length > 1 && words[1].startsWith("/") ? getPluginCommand(words[1].substring(1)) : null;
                if(command == null) {
                    System.out.println("Unknown command");
                } else {
                    CommandSender sender = words[0].equals("console") ? new CommandSender() : getPlayer(words[0]);
                    command.execute(sender, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
                }
            }
        }
    }
}
