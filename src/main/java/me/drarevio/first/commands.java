/*
 * One command executor handles every command the plugin binds. onCommand lowercases the command's
 * registered name and switches on it to heal, feed, change game mode, set world time, toggle
 * glowing or flight, set flying speed, reload the configuration or print help. Each reply is
 * messages.prefix joined to another messages.* string from the live configuration, read through
 * Main.first, with '&' color codes translated. Each case returns from inside its own block, so
 * only flyspeed, or a name with no case, reaches the final return.
 */
package me.drarevio.first;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class commands implements CommandExecutor {

        /**
         * Holds the Main passed to the constructor; the cases below read configuration through the
         * static Main.first instead.
         */
        public Main plugin;

        /**
         * Main builds a separate instance for each command it binds, so this stored reference is
         * the only state and nothing is shared between commands.
         */
        public commands(Main main) {
            plugin = main;
        }

        @Override
        public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

            // Null for console and command-block senders; each case checks the sender type and
            // returns before this could be dereferenced.
            Player player = sender instanceof Player ? (Player) sender : null;

            // Switches on the registered command name, not the typed label, so an alias lands in
            // the same case as its command; lowercasing makes the match ignore letter case.
            switch(cmd.getName().toLowerCase())
            {

                case "glow":

                    // Senders that are not players, such as the console or a command block, get
                    // messages.console. Returning false makes Bukkit also print the command's
                    // usage text from plugin.yml. Every case below starts with this same guard.
                    if (!(sender instanceof Player)) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.console")));
                        return false;
                    }

                    // Always true at this point, because the guard above already returned for
                    // non-players; the same holds for the repeated checks in the later cases.
                    if (sender instanceof Player) {

                        // Toggles on the player's current glowing state, so running the command
                        // twice puts the player back where they started.
                        if(player.isGlowing()) {
                            player.setGlowing(false);
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.glowdisable")));
                            return true;
                        } else {

                            player.setGlowing(true);
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.glowenable")));
                            return true;
                        }
                    }

                // Sends the eleven configured lines messages.help1 to messages.help11 in order,
                // each with the prefix; the exampleutils case below sends exactly the same lines.
                case "exampleutils-help":

                    if (!(sender instanceof Player)) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.console")));
                    return false;
            }

                        if(sender instanceof Player) {

                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.help1")));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.help2")));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.help3")));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.help4")));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.help5")));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.help6")));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.help7")));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.help8")));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.help9")));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.help10")));
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.help11")));

                            return true;
                        }


                // Same output as exampleutils-help; Main binds the two names as separate commands,
                // each with its own executor.
                case "exampleutils":

                    if (!(sender instanceof Player)) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.console")));
                        return false;
                    }

                    if(sender instanceof Player) {

                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.help1")));
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.help2")));
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.help3")));
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.help4")));
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.help5")));
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.help6")));
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.help7")));
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.help8")));
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.help9")));
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.help10")));
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.help11")));

                        return true;
                    }


                // Sends the confirmation first, then sets health, saturation and food level to 20
                // each; 20 is a full food bar and ten hearts under the default maximum health.
                case "heal":
                    if (!(sender instanceof Player)) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.console")));
                        return false;
                    }

                    if (sender instanceof Player) {


                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.heal")));

                        player.setHealth(20);
                        player.setSaturation(20);
                        player.setFoodLevel(20);

                        return true;

                    }

                // Same behavior as heal under a second command name, with the same messages.heal
                // reply.
                case "h":

                    if (!(sender instanceof Player)) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.console")));
                        return false;
                    }

                    if (sender instanceof Player) {


                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.heal")));

                        player.setHealth(20);
                        player.setSaturation(20);
                        player.setFoodLevel(20);

                        return true;

                    }

                // The four game-mode cases differ only in target mode and message key: gmc is
                // creative, gms survival, gmsp spectator and gma adventure. Each sends its message
                // before switching the mode.
                case "gmc":

                    if (!(sender instanceof Player)) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.console")));
                        return false;
                    }

                    if (sender instanceof Player) {

                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.gmc")));
                        player.setGameMode(GameMode.CREATIVE);
                        return true;

                    }

                case "gms":

                    if (!(sender instanceof Player)) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.console")));
                        return false;
                    }

                    if (sender instanceof Player) {

                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.gms")));
                        player.setGameMode(GameMode.SURVIVAL);
                        return true;

                    }

                case "gmsp":

                    if (!(sender instanceof Player)) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.console")));
                        return false;
                    }

                    if (sender instanceof Player) {

                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.gmsp")));
                        player.setGameMode(GameMode.SPECTATOR);
                        return true;

                    }


                case "gma":

                    if (!(sender instanceof Player)) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.console")));
                        return false;
                    }

                    if (sender instanceof Player) {

                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.gma")));
                        player.setGameMode(GameMode.ADVENTURE);
                        return true;

                    }

                // Changes only the sender's current world, in ticks of the 24000-tick day: day
                // sets 1200, noon 6000, night 13000 and midnight 18000. Other worlds keep their
                // own time.
                case "day":
                    if (!(sender instanceof Player)) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.console")));
                        return false;
                    }

                    if(sender instanceof Player) {

                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.day")));

                        player.getWorld().setTime(1200);
                        return true;

                    }

                case "night":
                    if (!(sender instanceof Player)) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.console")));
                        return false;
                    }

                    if(sender instanceof Player) {

                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.night")));

                        player.getWorld().setTime(13000);
                        return true;

                    }

                case "midnight":
                    if (!(sender instanceof Player)) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.console")));
                        return false;
                    }

                    if(sender instanceof Player) {

                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.midnight")));

                        player.getWorld().setTime(18000);
                        return true;

                    }

                case "noon":
                    if (!(sender instanceof Player)) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.console")));
                        return false;
                    }

                    if(sender instanceof Player) {

                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.noon")));

                        player.getWorld().setTime(6000);
                        return true;

                    }


                // The reload message is read and sent before reloadConfig, so it comes from the
                // configuration as it was; replies to later commands use the reloaded file.
                case "exampleutils-reload":

                    if (!(sender instanceof Player)) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.console")));
                        return false;
                    }

                    if(sender instanceof Player) {

                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.reload")));
                        // Rereads config.yml from disk. Later getConfig calls, both in this
                        // executor and in the listeners, see the new values because they all go
                        // through Main.first.
                        Main.first.reloadConfig();
                        return true;
                    }

                // Restores hunger only: saturation and food level go to 20, while health is left
                // unchanged.
                case "feed":

                    if (!(sender instanceof Player)) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.console")));
                        return false;
                    }

                    if(sender instanceof Player) {

                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.feed")));
                        player.setSaturation(20);
                        player.setFoodLevel(20);
                        return true;

                    }

                // Toggles on whether flight is allowed, not on whether the player is flying at
                // this moment.
                case "fly":

                    if (!(sender instanceof Player)) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.console")));
                        return false;
                    }


                    // Enabling also resets flying speed to 0.1, the value that /flyspeed 1 sets,
                    // so a speed chosen before flight was last turned off does not carry over.
                    if(!player.getAllowFlight()) {
                        player.setAllowFlight(true);
                        player.setFlySpeed(0.1f);
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.flyenable")));
                        return true;
                    } else {
                        // Stops any flight in progress and then withdraws permission to fly; the
                        // flying speed setting is left unchanged.
                        player.setFlying(false);
                        player.setAllowFlight(false);
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.flydisable")));
                        return true;
                    }

                // Expects exactly one argument, a whole number from 1 to 10, and sets flying speed
                // to a tenth of it. With zero or several arguments the switch is left and the
                // method returns false.
                case "flyspeed":

                    if (!(sender instanceof Player)) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.console")));
                        return false;
                    }

                    if(args.length == 1) {

                        int speed = 1;

                        // Non-numeric input such as "fast", or a number outside int range, gets
                        // messages.integer and returns true, so Bukkit prints no usage text.
                        try {
                            speed = Integer.parseInt(args[0]);
                        } catch (NumberFormatException e) {
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',  Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.integer")));
                            return true;
                        }

                        // Accepts 1 through 10 only; 0, negatives and values of 11 or more skip to
                        // return false, with no messages.* reply.
                        if(speed < 11 && speed > 0) {

                            // Exactly one of the ten identical branches matches. Every accepted
                            // value therefore has the same effect: the reply ends with the number,
                            // and flying speed becomes speed divided by ten.
                            if (speed == 1) {
                                // The speed is appended as plain digits after messages.flyspeed,
                                // so with 7 the reply ends in 7; any spacing before it must come
                                // from the config text.
                                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.flyspeed") + (speed)));
                                // The cast applies to speed before the division, making it float
                                // division: 3 gives 0.3f, where int division 3/10 would give 0.
                                player.setFlySpeed((float) speed / 10);
                            }

                            if (speed == 2) {
                                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.flyspeed") + (speed)));
                                player.setFlySpeed((float) speed / 10);
                            }

                            if (speed == 3) {
                                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.flyspeed") + (speed)));
                                player.setFlySpeed((float) speed / 10);
                            }

                            if (speed == 4) {
                                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.flyspeed") + (speed)));
                                player.setFlySpeed((float) speed / 10);
                            }

                            if (speed == 5) {
                                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.flyspeed") + (speed)));
                                player.setFlySpeed((float) speed / 10);
                            }

                            if (speed == 6) {
                                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.flyspeed") + (speed)));
                                player.setFlySpeed((float) speed / 10);
                            }

                            if (speed == 7) {
                                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.flyspeed") + (speed)));
                                player.setFlySpeed((float) speed / 10);
                            }

                            if (speed == 8) {
                                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.flyspeed") + (speed)));
                                player.setFlySpeed((float) speed / 10);
                            }

                            if (speed == 9) {
                                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.flyspeed") + (speed)));
                                player.setFlySpeed((float) speed / 10);
                            }

                            if (speed == 10) {
                                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.first.getConfig().getString("messages.prefix") + Main.first.getConfig().getString("messages.flyspeed") + (speed)));
                                player.setFlySpeed((float) speed / 10);
                            }


                            return true;

                        }
                        // Reached only for numbers outside 1 to 10; non-numeric input has already
                        // returned true above.
                        return false;
                    }

            }
            // Reached by flyspeed with zero or several arguments and by any command name that has
            // no case.
            return false;
        }

}
