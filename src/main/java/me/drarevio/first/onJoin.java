/*
 * When settings.join reads "true" in any letter case, the default join message is blanked.
 * messages.join, a space and the player's name are broadcast to everyone instead, without
 * messages.prefix.
 */
package me.drarevio.first;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class onJoin implements Listener {

    Main plugin;

    @EventHandler
    public void onLogin(PlayerJoinEvent e) {

        if(Main.first.getConfig().getString("settings.join").equalsIgnoreCase("true")){
        e.setJoinMessage("");
        Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.join") + " " + e.getPlayer().getName()));

        }

    }
}
