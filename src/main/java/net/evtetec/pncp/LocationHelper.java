/*
 * Computes locations around players: a point swung sideways from one player relative to another, a
 * point beside a player's eyes, a random point on the line between two players, a nearby probe
 * offset and a ground test under the feet. Most methods read the shared Flags.enabled value to
 * choose their branches. moveToward increments PNCP.State.counter while the flag is set, and
 * eyeOffset flips the flag once that counter is nonzero. isSolidBelow feeds eyeOffset and calls
 * findNear with name fragments that the static block decodes into stringTable.
 */
package net.evtetec.pncp;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class LocationHelper {
    /**
     * Name fragments filled by the static block from the encoded entries and read only by
     * isSolidBelow.
     */
    private static final String[] stringTable;
    /**
     * Cache slots for decode, created on its first call and checked by index before decoding.
     */
    private static String[] strings;

    static {
        // Each entry is first run through decode, then masked with a repeating five-value key
        String[] table = new String[0x5071 ^ 53070 - 32476];
        String[] encoded = {
                decode("\u601d\u601b\u6037", 0),
                decode("\u600b\u6013\u6031\u607a\u6055", 1),
                decode("\u6010\u6013\u6033\u607e", 2)
        };
        for (int index = 0; index < table.length; index++) {
            var chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int mask;
                switch (pos % (0x16e6 ^ 28951 - 23092)) {
                    case 0:
                        mask = 0x2099 ^ 8777 - 334;
                        break;
                    case 1:
                        mask = 0x1198 ^ 23033 - 18436;
                        break;
                    case 2:
                        mask = 0x7cc8 ^ 46713 - 14824;
                        break;
                    case 3:
                        mask = 0x5fc ^ 29459 - 27925;
                        break;
                    default:
                        mask = 0x12d8 ^ 25993 - 21156;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ mask);
            }
            // Interned so that equal texts share one instance.
            table[index] = new String(chars).intern();
        }
        stringTable = table;
    }

    // Squared horizontal distance divided by 5; Double.MAX_VALUE for entities in different worlds
    public static double scaledDistance(Entity source, Entity target) {
        Location pos = source.getLocation();
        // The world check runs only when the flag is clear; with the flag set, entities in
        // different worlds still get a finite value from raw coordinates.
        if (!Flags.enabled) {
            World world = pos.getWorld();
            World targetWorld = target.getLocation().getWorld();
            if (world != targetWorld) return Double.MAX_VALUE;
        }
        var dx = pos.getX() - target.getLocation().getX();
        var dz = source.getLocation().getZ() - target.getLocation().getZ();
        // No square root is taken, so the value grows with the square of the distance; dx 3 and dz
        // 4 give 25 / 5 = 5.0.
        return (dx * dx + dz * dz) / 5.0;
    }

    /**
     * Starts at the actor's position and pushes it along the viewer's yaw turned by |angleDeg| +
     * 90 degrees, scaled by a random factor that grows with the players' separation.
     */
    public static Location moveToward(Player viewer, Player actor, double angleDeg, double distance) {
        var enabled = Flags.enabled;
        var start = viewer.getLocation().clone();

        var end = actor.getLocation().clone();

        var offsetAngle = Math.abs(angleDeg) + 90;
        // For players 3 and 4 blocks apart in x and z, scaledDistance is 5, which adds 1.25, so
        // curveScale lands in (1.86, 1.97].
        var curveScale = randomBetween(0.66, 0.77) + (scaledDistance(viewer, actor) / 4) - 0.05;
        // A viewer two blocks above the actor gives 0.4, so the result is raised by 0.45.
        var heightOffset = (start.getY() - end.getY()) / 5;

        // The nested subtract yields the actor's coordinates but keeps the viewer's yaw, because
        // Location.subtract(Location) changes only x, y and z; getLocation returns a fresh copy,
        // so neither player moves.
        end.add(
                (float) (distance * Math.cos(Math.toRadians(viewer.getLocation().subtract(viewer.getLocation().subtract(actor.getLocation())).getYaw() + offsetAngle))) * curveScale,
                0.05 + heightOffset,
                (float) (distance * Math.sin(Math.toRadians(viewer.getLocation().subtract(viewer.getLocation().subtract(actor.getLocation())).getYaw() + offsetAngle))) * curveScale
        );

        // Counts placements made while the flag is set; eyeOffset reads this counter.
        if (enabled) PNCP.State.counter++;
        return end;
    }

    /**
     * The result lies in (a, b] when a < b: a random of 0 yields b, and values near 1 approach a.
     */
    private static double randomBetween(double a, double b) {
        return (Math.random() * (a - b) + b);
    }

    /**
     * Starts at the eye location and shifts x and z by distance along yaw + angleDeg + 90 degrees;
     * the vertical shift depends on pitch and on whether there is ground under the player.
     */
    public static Location eyeOffset(Player player, double angleDeg, double distance, double yOffset) {
        var enabled = Flags.enabled;

        var end = player.getEyeLocation();
        double pitch = end.getPitch();

        var offsetAngle = angleDeg + 90;

        var x = (float) (distance * Math.cos(Math.toRadians(end.getYaw() + offsetAngle)));
        var z = (float) (distance * Math.sin(Math.toRadians(end.getYaw() + offsetAngle)));
        if (enabled) {
            if (pitch != -4.0) {
                end.add(x, -0.1 + yOffset, z);
            }
            end.add(x, -0.1 + yOffset + 1.0, z);
        } else if (pitch <= -4.0) {
            end.add(x, -2.8, z);
        } else if (isSolidBelow(player)) {
            end.add(x, -0.1 + yOffset, z);
        } else {
            end.add(x, -0.1 + yOffset + 1.0, z);
        }

        // Once moveToward has counted anything, every call flips the shared flag, which changes
        // the branches the other helpers take next.
        if (PNCP.State.counter == 0) {
            return end;
        }
        Flags.enabled = !enabled;
        return end;
    }

    public static Location interpolate(Player observer, Player npc, double min, double max) {
        // Equals observer - (observer - npc) * t with t in (min, max], so t = 0.5 gives the
        // midpoint; yaw and pitch stay the observer's.
        return observer.getLocation().subtract(observer.getLocation().subtract(npc.getLocation()).multiply(randomBetween(min, max)));
    }

    // Returns the first of the eight surrounding offsets whose block name does not contain the given text, else the center
    public static Location findNear(Location center, String materialName) {
        var enabled = Flags.enabled;
        // Probes sit 0.3 blocks out, so they may land in the center's own block; matching is a
        // plain substring test on the material's enum name.
        var found = center.clone().add(0, 0, 0.3).getBlock().getType().name().contains(materialName);
        // With the flag set only the +z probe runs, and its result alone picks between the +x/-z
        // diagonal and the center.
        if (!enabled) {
            if (!found) return center.clone().add(0, 0, 0.3);

            found = center.clone().add(0.3, 0, 0).getBlock().getType().name().contains(materialName);
            if (!found) return center.clone().add(0.3, 0, 0);

            found = center.clone().add(0, 0, -0.3).getBlock().getType().name().contains(materialName);
            if (!found) return center.clone().add(0, 0, -0.3);

            found = center.clone().add(-0.3, 0, 0).getBlock().getType().name().contains(materialName);
            if (!found) return center.clone().add(-0.3, 0, 0);

            found = center.clone().add(0.3, 0, 0.3).getBlock().getType().name().contains(materialName);
            if (!found) return center.clone().add(0.3, 0, 0.3);

            found = center.clone().add(-0.3, 0, -0.3).getBlock().getType().name().contains(materialName);
            if (!found) return center.clone().add(-0.3, 0, -0.3);

            found = center.clone().add(-0.3, 0, 0.3).getBlock().getType().name().contains(materialName);
            if (!found) return center.clone().add(-0.3, 0, 0.3);

            found = center.clone().add(0.3, 0, -0.3).getBlock().getType().name().contains(materialName);
        }
        if (!found) return center.clone().add(0.3, 0, -0.3);
        return center;
    }

    public static boolean isSolidBelow(Player player) {
        var enabled = Flags.enabled;

        // Probes 0.05 below the feet, moved by findNear off a block whose name contains the first
        // table entry.
        Block blockBelow = LocationHelper.findNear(player.getLocation().subtract(0, 0.05, 0), stringTable[0]).getBlock();
        var solid = blockBelow.getType().isSolid();

        // With the flag set only isSolid counts; otherwise blocks whose names contain the second
        // or third entry also count as ground.
        if (enabled) return solid;
        if (solid) return true;
        solid = blockBelow.getType().name().contains(stringTable[1]);
        if (solid) return true;
        solid = blockBelow.getType().name().contains(stringTable[2]);
        return solid;
    }

    /**
     * Package-visible entry to randomBetween, with the same (a, b] range.
     */
    static double randomRange(double a, double b) {
        return randomBetween(a, b);
    }

    // Reverses the character mixing applied to the encoded constants
    private static String decode(String encoded, int index) {
        String[] cache = strings;
        // A filled cache slot is returned without decoding.
        if (cache == null) {
            strings = new String[3];
        } else {
            var cached = cache[index];
            if (cached != null) return cached;
        }
        int key = 183864829 + 301581074 + 55138143 + 131776382 + 229476009 + 62677570 + 130274653 + 36513868 + 10998628 + 8845143;
        int length = encoded.length();
        // The output has the input's length; length then becomes the last index, which seeds both
        // last and cursor.
        char[] result = new char[length--];
        int last = length;
        int cursor = length;
        // Works from the end of the input toward its start and leaves through the break once pos
        // falls below -2.
        while (true) {
            cursor--;
            int pos = cursor;
            char current;
            if (pos < 0) {
                current = encoded.charAt(0);
            } else {
                cursor++;
                current = encoded.charAt(cursor);
            }
            int mixed = pos ^ current ^ last - 1;
            pos--;
            int value = mixed ^ pos;
            // Three mixed values get a fixed key-derived replacement instead of the default XOR
            // with pos and the key.
            switch ((char) mixed) {
                case 'a':
                    value = 0x61 ^ key;
                    break;
                case 'k':
                    value = 0x6b ^ key;
                    break;
                case 't':
                    value = 0x74 ^ key;
                    break;
                default:
                    value ^= pos ^ (key ^ 0x449d7905);
                    break;
            }
            if (-2 > pos) {
                break;
            }
            if (pos < -1) {
                mixed = cursor;
                cursor = 1;
            }
            result[pos++ + 2] = (char) (value ^ cursor);
            if (pos < 0) {
                cursor = mixed;
            }
            if (last > cursor--) {
                result[pos + 1] = (char) (cursor ^ pos ^ result[last]);
            }
            last = pos;
        }
        return new String(result);
    }
}
