/*
 * When settings.leave reads "true" in any letter case, the default quit message is blanked.
 * messages.leave, a space and the player's name are broadcast instead, without messages.prefix.
 */
package me.drarevio.first;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class onQuit implements Listener {

    @EventHandler
    public void onLeave (PlayerQuitEvent e) {

        if(Main.first.getConfig().getString("settings.leave").equalsIgnoreCase("true")) {
            e.setQuitMessage("");
            Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.leave") + " " + e.getPlayer().getName()));
        }

        }
}
