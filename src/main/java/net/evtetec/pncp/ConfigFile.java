/*
 * Loads a YAML file through Bukkit's YamlConfiguration and keeps it, with its File, in static
 * fields that the static getters expose to the rest of the plugin. A static initializer builds a
 * console prefix in two decoding passes: unscramble first, then a position-keyed xor. Each
 * construction logs the prefix plus the file name and, when the enabled flag is set, bumps a
 * shared loaded-config counter.
 */
package net.evtetec.pncp;

import java.io.File;

import net.evtetec.strings.ConsoleMessenger;

import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigFile
{
    /**
     * Static and shared, so each new ConfigFile replaces the file and config of the previous one,
     * and both stay null until the first construction.
     */
    private static File file;
    private static YamlConfiguration config;

    public static boolean enabled;
    private static final String prefix;
    private static String[] cache;

    static {
        // Seed 0 selects slot 0 of the one-slot cache, and the decoded result has the same length
        // as the argument, so chars is non-empty.
        String s = unscramble("\u6086\u60b3\u60b9\u60b1\u60cd\u60a1\u60bc\u60fd\u60b2\u60c8\u60ae\u60b1\u60a3\u60ba\u60c9\u60a0\u60ed", 0);
        char[] chars = s.toCharArray();
        int index = 0;
        // Second pass: xor every character with a key chosen by its position
        do {
            int key;
            switch (index % 5) {
                case 0:
                    key = 0x6d;
                    break;
                case 1:
                    key = 0x7a;
                    break;
                case 2:
                    key = 0x7d;
                    break;
                case 3:
                    key = 0x71;
                    break;
                default:
                    key = 0x07;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
            index++;
        } while (chars.length > index);
        prefix = new String(chars).intern();
    }

    /**
     * @param file The file to be loaded
     */
    public ConfigFile(final File file)
    {
        // Reads the flag once at entry, so the counter decision reflects its value when
        // construction began.
        final boolean enabled = ConfigFile.enabled;
        ConfigFile.file = file;
        config = YamlConfiguration.loadConfiguration(file);
        ConsoleMessenger.send(prefix + file.getName());

        if (enabled) {
            // Counted only while enabled, so the stat tracks configs loaded in that state.
            PNCP.Stats.loadedConfigs++;
        }
    }

    public static YamlConfiguration getConfig() {
        return config;
    }

    public static File getFile() {
        return file;
    }

    /**
     * Decodes a scrambled string. The cache is only looked up, never filled.
     */
    private static String unscramble(final String argument, int seed)
    {
        int index = seed;
        String[] cached = cache;
        if (cached == null) {
            cache = new String[1];
        } else {
            String s = cached[index];
            if (s != null) {
                return s;
            }
        }
        // The sum stays below Integer.MAX_VALUE, so it does not overflow.
        seed = 287164844 + 240740631 + 289407291 + 62106594 + 283496401;
        int last = argument.length();
        // Output length equals input length; last then points at the final index.
        char[] result = new char[last--];
        int previous = last;
        int position = last;
        int cursor;
        while (true) {
            position--;
            cursor = position;
            char current;
            if (cursor < 0) {
                current = argument.charAt(0);
            } else {
                position++;
                current = argument.charAt(position);
            }
            int mixed = cursor ^ current ^ previous - 1;
            cursor--;
            int value = mixed ^ cursor;
            switch ((char) mixed) {
                case 'a':
                    value = 0x61 ^ seed;
                    break;
                case 'k':
                    value = 0x6b ^ seed;
                    break;
                case 't':
                    value = 0x74 ^ seed;
                    break;
                default:
                    value ^= cursor ^ (seed ^ 0x4550cf16);
                    break;
            }
            // Ends the backward walk once the cursor passes below -2.
            if (-2 > cursor) {
                break;
            }
            if (cursor < -1) {
                mixed = position;
                position = 1;
            }
            result[cursor++ + 2] = (char) (value ^ position);
            if (cursor < 0) {
                position = mixed;
            }
            if (previous > position--) {
                result[cursor + 1] = (char) (position ^ cursor ^ result[previous]);
            }
            previous = cursor;
        }
        return new String(result);
    }

}
