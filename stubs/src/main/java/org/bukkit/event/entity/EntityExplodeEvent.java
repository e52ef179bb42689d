// Stand-in for the Bukkit API, not the real one: only what the plug-in and the stand-in server call.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

/** An entity is about to explode; a cancelled explosion does not go off. */
public class EntityExplodeEvent extends Event {

    private boolean cancel;

    public boolean isCancelled() {
        return cancel;
    }

    public void setCancelled(boolean cancel) {
        this.cancel = cancel;
    }
}
