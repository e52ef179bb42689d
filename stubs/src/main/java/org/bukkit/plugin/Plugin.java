// Stand-in for the Bukkit API, not the real one: only what the plug-in and the stand-in server call.
package org.bukkit.plugin;

/** A plug-in that a server has loaded. */
public interface Plugin {
}
