// Stand-in for the Bukkit API, not the real one: only what the plug-in and the stand-in server call.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {

    /** From now on, each @EventHandler method of the listener gets every event of its parameter's type. */
    void registerEvents(Listener listener, Plugin plugin);
}
