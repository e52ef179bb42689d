package me.drarevio.first;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;

public class onSleep implements Listener {

    @EventHandler
    public void onBed(PlayerBedEnterEvent e) {

        // When settings.sleep is "true", the sleeper's world is set to day (1200, as /day sets)
        // and messages.sleep plus a space and the player name is broadcast without the prefix.
        if(Main.first.getConfig().getString("settings.sleep").equalsIgnoreCase("true")) {
            e.getPlayer().getWorld().setTime(1200);
            Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.sleep") + " " + e.getPlayer().getName()));
        }

    }
}
