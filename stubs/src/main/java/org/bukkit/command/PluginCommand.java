// Stand-in for the Bukkit API, not the real one: only what the plug-in and the stand-in server call.
package org.bukkit.command;

import java.util.List;

/** A command that a plug-in declares in its plugin.yml. */
public final class PluginCommand extends Command {

    private final String usage;
    private CommandExecutor executor;
    private TabCompleter completer;

    public PluginCommand(String name, String usage) {
        super(name);
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void setTabCompleter(TabCompleter completer) {
        this.completer = completer;
    }

    /** Hands the command to its executor; when that returns false, the sender gets the usage text. */
    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        boolean done = executor != null && executor.onCommand(sender, this, commandLabel, args);
        if (!done && !usage.isEmpty()) {
            for (String line : usage.replace("<command>", commandLabel).split("\n")) {
                sender.sendMessage(line);
            }
        }
        return done;
    }

    /** What the tab completer offers for the arguments typed so far, or null without one. */
    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        return completer == null ? null : completer.onTabComplete(sender, this, alias, args);
    }
}
