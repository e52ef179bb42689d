/*
 * Plugin entry point that runs when the server enables the plugin. It logs a colored notice,
 * writes the bundled default config and publishes itself through the static field first. It then
 * registers five event listeners and binds each chat command to a command executor. The listeners
 * and the executor read configuration through first rather than through a passed-in reference, so
 * first must be set before any event or command fires.
 */
package me.drarevio.first;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    public static Main first;

    @Override
    public void onEnable(){

        ConsoleCommandSender console =getServer().getConsoleSender();
        console.sendMessage(ChatColor.translateAlternateColorCodes('&',"&aExample Utilities &7» &7Plugin &aEnabled"));

        // Copies the bundled config.yml into the data folder only when no file exists there, so
        // settings edited by server owners survive restarts.
        saveDefaultConfig();
        first = this;

        PluginManager pm = Bukkit.getServer().getPluginManager();

        pm.registerEvents(new onSleep(), this);
        pm.registerEvents(new onJoin(), this);
        pm.registerEvents(new onQuit(), this);
        pm.registerEvents(new onMSG(), this);
        pm.registerEvents(new anticreeper(), this);
        // Only flyspeed gets a tab completer. Each command, flyspeed included, gets its own new
        // commands object, which routes on the command's registered name.
        getCommand("flyspeed").setTabCompleter(new tabcomplete());
        getCommand("heal").setExecutor(new commands(this));
        getCommand("gms").setExecutor(new commands(this));
        getCommand("gmc").setExecutor(new commands(this));
        getCommand("gmsp").setExecutor(new commands(this));
        getCommand("gma").setExecutor(new commands(this));
        getCommand("exampleutils-reload").setExecutor(new commands(this));
        getCommand("exampleutils-help").setExecutor(new commands(this));
        getCommand("exampleutils").setExecutor(new commands(this));
        getCommand("h").setExecutor(new commands(this));
        getCommand("day").setExecutor(new commands(this));
        getCommand("night").setExecutor(new commands(this));
        getCommand("midnight").setExecutor(new commands(this));
        getCommand("noon").setExecutor(new commands(this));
        getCommand("fly").setExecutor(new commands(this));
        getCommand("feed").setExecutor(new commands(this));
        getCommand("glow").setExecutor(new commands(this));
        getCommand("flyspeed").setExecutor(new commands(this));

    }

    @Override
    public void onDisable() {

        ConsoleCommandSender console =getServer().getConsoleSender();
        console.sendMessage(ChatColor.translateAlternateColorCodes('&',"&aExample Utilities &7» &7Plugin &cDisabled"));

    }
}
