/*
 * Cancels every entity explosion event, whatever the entity, while the config value
 * settings.anticreeper reads "true" in any letter case.
 */
package me.drarevio.first;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;

public class anticreeper implements Listener {



    @EventHandler
    public boolean isExplode(EntityExplodeEvent e) {

        if (Main.first.getConfig().getString("settings.anticreeper").equalsIgnoreCase("true")) {

            e.setCancelled(true);

            return true;

        }

        return false;

    }
}
