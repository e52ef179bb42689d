// Stand-in for the Bukkit API, not the real one: only what the plug-in and the stand-in server call.
package org.bukkit;

public final class Bukkit {

    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    /** Sends the message to every online player and the console. */
    public static int broadcastMessage(String message) {
        return server.broadcastMessage(message);
    }
}
