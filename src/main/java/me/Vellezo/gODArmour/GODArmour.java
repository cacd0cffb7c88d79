/*
 * On enable, binds the four give commands to their executors and registers the listeners for
 * worn-armour effects and the barrier-drop chestplate craft.
 */
package me.Vellezo.gODArmour;

import me.Vellezo.gODArmour.Commands.BootsCommand;
import me.Vellezo.gODArmour.Commands.ChestplateCommand;
import me.Vellezo.gODArmour.Commands.HelmetCommand;
import me.Vellezo.gODArmour.Commands.LeggingsCommand;
import me.Vellezo.gODArmour.Listeners.CHestPlateRecipe;
import me.Vellezo.gODArmour.Listeners.PermanetEffects;

import org.bukkit.plugin.java.JavaPlugin;

public final class GODArmour extends JavaPlugin {
    @Override
    public void onEnable() {

        System.out.println("GOD Armour has started!!");
        // Each command name must be declared in the plugin's plugin.yml, since getCommand looks it
        // up there and returns null otherwise.
        getCommand("GodChestplate").setExecutor(new ChestplateCommand());
        getCommand("GodHelmet").setExecutor(new HelmetCommand());
        getCommand("GodLeggings").setExecutor(new LeggingsCommand());
        getCommand("GodBoots").setExecutor(new BootsCommand());
        getServer().getPluginManager().registerEvents(new PermanetEffects(), this);
        // The craft listener takes the plugin so it can schedule delayed tasks and read and save
        // the config flag.
        getServer().getPluginManager().registerEvents(new CHestPlateRecipe(this), this);
    }
}
