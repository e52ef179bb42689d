// Stand-in for the Bukkit API, not the real one: only what the plug-in and the stand-in server call.
package org.bukkit.command;

public abstract class Command {

    private final String name;

    protected Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Runs the command as typed with the label commandLabel; true when it was handled. */
    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}
