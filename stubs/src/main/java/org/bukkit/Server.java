// Stand-in for the Bukkit API, not the real one: only what the plug-in and the stand-in server call.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;

public interface Server {

    ConsoleCommandSender getConsoleSender();

    PluginManager getPluginManager();

    /** Sends the message to every online player and the console; returns how many players got it. */
    int broadcastMessage(String message);
}
