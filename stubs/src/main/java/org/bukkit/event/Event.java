// Stand-in for the Bukkit API, not the real one: only what the plug-in and the stand-in server call.
package org.bukkit.event;

/** Something that happened on the server, handed to every listener method that takes its type. */
public abstract class Event {
}
