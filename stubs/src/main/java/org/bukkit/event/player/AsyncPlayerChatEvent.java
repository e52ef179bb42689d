// Stand-in for the Bukkit API, not the real one: only what the plug-in and the stand-in server call.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** A player chats; the line shown is String.format(format, display name, message). */
public class AsyncPlayerChatEvent extends PlayerEvent {

    private final String message;
    private String format = "<%1$s> %2$s";

    public AsyncPlayerChatEvent(Player who, String message) {
        super(who);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
