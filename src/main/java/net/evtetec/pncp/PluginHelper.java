/*
 * Looks up one plugin through Bukkit's plugin manager to report whether it is loaded and what
 * version it declares. Its name and a fallback version text are kept as encoded constants. A
 * static initializer decodes both once, through decode and then a five-value XOR mask, before
 * either public method can run.
 */
package net.evtetec.pncp;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class PluginHelper {
    /**
     * Slot 0 is the plugin name passed to getPlugin and slot 1 is the text returned when that
     * plugin is absent.
     */
    private static final String[] STRINGS;
    private static String[] cache;

    // Reverses the position-dependent character mixing of an encoded constant.
    // The cache array is only allocated here; decoded values are never stored in it.
    private static String decode(String varInput, int varSeed) {
        // On the first call cache is null, so it is allocated and decoding proceeds; varSeed must
        // be 0 or 1 or the array index throws.
        String[] varCached = cache;
        if (varCached == null) {
            cache = new String[2];
        } else {
            String varHit = varCached[varSeed];
            if (varHit != null) {
                return varHit;
            }
        }
        int varKey = 1734961966;
        int varLast = varInput.length();
        // The output has the same length as the input, and varLast is now the last index, where
        // the backward walk starts.
        char[] varPool = new char[varLast--];
        int varPrevious = varLast;
        int varPosition = varLast;
        while (true) {
            varPosition--;
            int varCursor = varPosition;
            char varChar;
            if (varCursor < 0) {
                varChar = varInput.charAt(0);
            } else {
                varPosition++;
                varChar = varInput.charAt(varPosition);
            }
            // Each character is mixed with its own index and the previously written index, so the
            // same character decodes differently at different positions.
            int varMixed = varCursor ^ varChar ^ varPrevious - 1;
            varCursor--;
            int varConvert = varMixed ^ varCursor;
            switch ((char) varMixed) {
                case 'a':
                    varConvert = 0x61 ^ varKey;
                    break;

                case 'k':
                    varConvert = 0x6b ^ varKey;
                    break;

                case 't':
                    varConvert = 0x74 ^ varKey;
                    break;

                default:
                    varConvert ^= varCursor ^ (varKey ^ 0x67696dea);
                    break;
            }
            // This is the loop's only exit, taken once the cursor falls below -2, after the first
            // input character has been handled.
            if (-2 > varCursor) {
                break;
            }
            if (varCursor < -1) {
                varMixed = varPosition;
                varPosition = 1;
            }
            varPool[varCursor++ + 2] = (char) (varConvert ^ varPosition);
            if (varCursor < 0) {
                varPosition = varMixed;
            }
            if (varPrevious > varPosition--) {
                varPool[varCursor + 1] = (char) (varPosition ^ varCursor ^ varPool[varPrevious]);
            }
            varPrevious = varCursor;
        }
        return new String(varPool);
    }

    static {
        {
            String[] varArray = new String[2];
            // Each slot's index doubles as its decode seed.
            for (int varSlot = 0; varSlot < 2; varSlot++) {
                String varDecoded = varSlot == 0
                        ? decode("\u0693\u0683\u06a9\u06e2\u06cf\u06b9\u069f\u06bf\u06ed\u06d2\u06a4", 0)
                        : decode("\u0693\u06b9\u06a6\u06c6", 1);
                // Second layer: a repeating five-value XOR mask.
                char[] varChars = varDecoded.toCharArray();
                for (int varIndex = 0; varIndex < varChars.length; varIndex++) {
                    int varMask;
                    // The mask repeats every five characters, so index 5 gets the same mask as
                    // index 0.
                    switch (varIndex % 5) {
                        case 0:
                            varMask = 0x19;
                            break;

                        case 1:
                            varMask = 0x29;
                            break;

                        case 2:
                            varMask = 0x2c;
                            break;

                        case 3:
                            varMask = 0x4d;
                            break;

                        default:
                            varMask = 0x6a;
                            break;
                    }
                    varChars[varIndex] = (char) (varChars[varIndex] ^ varMask);
                }
                varArray[varSlot] = new String(varChars).intern();
            }
            STRINGS = varArray;
        }
    }

    /**
     * Any caller can write this flag; in the code shown it is only read, in getPluginVersion.
     */
    public static boolean disabled;

    public static boolean isPluginPresent() {
        // This is true when a plugin by that name is loaded, whether or not it is enabled.
        return Bukkit.getPluginManager().getPlugin(STRINGS[0]) != null;
    }

    public static String getPluginVersion() {
        // The plugin is looked up on every call, so the result follows plugins loaded or removed
        // since the last call.
        Plugin plugin = Bukkit.getPluginManager().getPlugin(STRINGS[0]);
        // An absent plugin yields STRINGS[1], whether disabled is set or not.
        return disabled && plugin != null ? plugin.getDescription().getVersion() : (plugin != null ? plugin.getDescription().getVersion() : STRINGS[1]);
    }
}
