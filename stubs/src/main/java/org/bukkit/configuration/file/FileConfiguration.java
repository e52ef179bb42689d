// Stand-in for the Bukkit API, not the real one: only what the plug-in and the stand-in server call.
package org.bukkit.configuration.file;

import java.util.Map;

/** Settings read from a file: sections nested in sections, values reached by dotted paths. */
public abstract class FileConfiguration {

    protected Map<?, ?> root;

    /** The value at a path such as "messages.prefix" as text, or null when nothing is there. */
    public String getString(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(key);
        }
        return value == null ? null : value.toString();
    }
}
