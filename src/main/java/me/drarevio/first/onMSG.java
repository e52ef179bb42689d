/*
 * While settings.chatformat reads "true", each chat line is formatted as the display name, a gray
 * » and the message in white. Each % in the name is doubled so the format treats it literally, and
 * %2$s is the message slot.
 */
package me.drarevio.first;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class onMSG implements Listener {

        Main plugin;

        @EventHandler
        public void chatFormat(AsyncPlayerChatEvent e) {

            if(Main.first.getConfig().getString("settings.chatformat").equalsIgnoreCase("true")) {

                Player player = e.getPlayer();

                e.setFormat(player.getDisplayName().replace("%", "%%") + ChatColor.GRAY + " » " + ChatColor.WHITE + "%2$s");

            }
        }
}
