// Stand-in for the Bukkit API, not the real one: only what the plug-in and the stand-in server call.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

    boolean isGlowing();

    void setGlowing(boolean flag);

    /** Health points, 0 to 20 at the default maximum. */
    void setHealth(double health);

    void setSaturation(float value);

    /** Food points, 0 to 20. */
    void setFoodLevel(int value);

    void setGameMode(GameMode mode);

    World getWorld();

    boolean getAllowFlight();

    void setAllowFlight(boolean flight);

    void setFlying(boolean value);

    /** Fly speed from -1 to 1; 0.1 is a player's default. */
    void setFlySpeed(float value);

    String getDisplayName();
}
