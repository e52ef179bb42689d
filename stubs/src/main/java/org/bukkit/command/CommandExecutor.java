// Stand-in for the Bukkit API, not the real one: only what the plug-in and the stand-in server call.
package org.bukkit.command;

public interface CommandExecutor {

    /** Runs the command; false makes the server send the command's usage text. */
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
