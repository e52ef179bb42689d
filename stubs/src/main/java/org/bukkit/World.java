// Stand-in for the Bukkit API, not the real one: only what the plug-in and the stand-in server call.
package org.bukkit;

public interface World {

    /** Sets the time of day in ticks: 0 is sunrise, 6000 noon, 18000 midnight, 24000 a whole day. */
    void setTime(long time);
}
