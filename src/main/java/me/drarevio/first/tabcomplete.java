package me.drarevio.first;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class tabcomplete implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {

        // The first argument offers the speeds 1 to 10 that /flyspeed accepts; later ones offer none.
        List<String> speeds = new ArrayList<>();
        if(args.length == 1) {
            for (int speed = 1; speed <= 10; speed++) {
                speeds.add(String.valueOf(speed));
            }
        }
        return speeds;
    }
}
