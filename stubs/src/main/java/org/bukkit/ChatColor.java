// Stand-in for the Bukkit API, not the real one: only what the plug-in and the stand-in server call.
package org.bukkit;

public enum ChatColor {
    GRAY('7'), WHITE('f');

    /** The character that starts a colour or format code in a player's text. */
    public static final char COLOR_CHAR = '\u00a7';

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return new String(new char[] {COLOR_CHAR, code});
    }

    /** Replaces altColorChar with the colour character wherever a colour or format code follows it. */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] chars = textToTranslate.toCharArray();
        for (int i = 0; i + 1 < chars.length; i++) {
            char next = Character.toLowerCase(chars[i + 1]);
            if (chars[i] == altColorChar && "0123456789abcdefklmnor".indexOf(next) >= 0) {
                chars[i] = COLOR_CHAR;
                chars[i + 1] = next;
            }
        }
        return new String(chars);
    }
}
