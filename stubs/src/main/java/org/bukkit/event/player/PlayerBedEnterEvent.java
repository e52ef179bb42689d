// Stand-in for the Bukkit API, not the real one: only what the plug-in and the stand-in server call.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** A player gets into bed. */
public class PlayerBedEnterEvent extends PlayerEvent {

    public PlayerBedEnterEvent(Player who) {
        super(who);
    }
}
