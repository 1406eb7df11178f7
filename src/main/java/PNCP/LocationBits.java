/*
 * Reads and writes bit fields of one int in a LocationStore's shared array, so each instance is
 * only a view of a slot and holds no coordinates itself. The layout from high to low bits is X (4
 * bits), Z (4), Y (8), W (12) and V (4). Block coordinates go in through setLocation and come back
 * out through toLocation, which rebuilds world coordinates from the chunk coordinates the caller
 * supplies.
 */
package PNCP;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * Packs chunk-relative block coordinates and two further values into one int
 * slot of a {@link LocationStore}.
 */
public class LocationBits {

    /**
     * Position of this view's int in the store's data array; it is fixed for the instance's
     * lifetime.
     */
    private final int                         index;
    final LocationStore                       store;
    /**
     * Message for the exception toLocation throws on a null world; it is built once in the static
     * block below.
     */
    private static final String               NULL_WORLD_MESSAGE;
    /**
     * Cache for decode, created on the first call with one slot; index 0 is the only one used
     * here.
     */
    private static String[]                   cache;

    static {
        char[] chars = decode("\u56b7\u56a9\u56c8\u5680\u56cc\u56c5\u56a2\u56de\u5689\u56cb\u5685\u56b8\u5694\u5680\u56c7\u56cf\u5699\u56fc\u56b1\u56f3\u56da",
                0).toCharArray();
        // Each char is XORed with one of five masks chosen by its position modulo 5, so the sixth
        // char reuses the first mask.
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 0x11;
                    break;
                case 1:
                    mask = 0x36;
                    break;
                case 2:
                    mask = 0x49;
                    break;
                case 3:
                    mask = 0x1E;
                    break;
                default:
                    mask = 0x5D;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        NULL_WORLD_MESSAGE = new String(chars).intern();
    }

    private LocationBits(LocationStore store, int index) {
        this.store = store;
        this.index = index;
    }

    /**
     * Only chunk-relative values are kept: block X of -3 becomes -3 & 15 = 13. Y keeps just its
     * low 8 bits, so a Y of 300 is read back as 44 and negative Y does not survive.
     */
    public LocationBits setLocation(Location location) {
        setX(location.getBlockX() & 15);
        setZ(location.getBlockZ() & 15);
        setY(location.getBlockY());
        return this;
    }

    /**
     * chunkX must be the chunk that held the block: for chunk 2 with stored X 13, world X is (2 <<
     * 4) + 13 = 45.
     */
    public Location toLocation(World world, int chunkX, int chunkZ) {
        if (world == null) {
            throw new IllegalArgumentException(NULL_WORLD_MESSAGE);
        }
        return new Location(world, (chunkX << 4) + getX(), getY(), (chunkZ << 4) + getZ());
    }

    /**
     * The mask covers the top four bits, and get shifts with >>>, so X reads back as 0 to 15 with
     * no sign.
     */
    public LocationBits setX(int value) {
        set(value, 28, -268435456);
        return this;
    }

    public int getX() {
        return get(28, -268435456);
    }

    public LocationBits setZ(int value) {
        set(value, 24, 251658240);
        return this;
    }

    /**
     * The field has only four bits, so the byte cast never loses data.
     */
    public byte getZ() {
        return (byte) get(24, 251658240);
    }

    public LocationBits setY(int value) {
        set(value, 16, 16711680);
        return this;
    }

    public int getY() {
        return get(16, 16711680);
    }

    /**
     * Twelve bits: any value above 4095 is cut to its low bits.
     */
    public LocationBits setW(int value) {
        set(value, 4, 65520);
        return this;
    }

    public int getW() {
        return get(4, 65520);
    }

    public LocationBits setV(int value) {
        set(value, 0, 15);
        return this;
    }

    public int getV() {
        return get(0, 15);
    }

    public int getIndex() {
        return index;
    }

    // The packed int held for this slot.
    private int key() {
        return LocationStore.data(store)[index];
    }

    /**
     * Clears the field with the inverted mask, then ORs in the shifted value. Bits of the value
     * that fall outside the mask are dropped, so the neighbouring fields are not changed.
     */
    private void set(int value, int shift, int mask) {
        LocationStore.data(store)[index] = value << shift & mask | LocationStore.data(store)[index] & (mask ^ -1);
    }

    private int get(int shift, int mask) {
        return (LocationStore.data(store)[index] & mask) >>> shift;
    }

    /**
     * Package-visible route to the private constructor; the third argument is not used.
     */
    LocationBits(LocationStore store, int index, LocationBits ignored) {
        this(store, index);
    }

    /**
     * Lets package code read the whole packed int for a slot.
     */
    static int keyOf(LocationBits location) {
        return location.key();
    }

    // Decodes an obfuscated string literal.
    private static String decode(String encoded, int index) {
        // The first call allocates the cache and always decodes; later calls return the cached
        // string when one is stored.
        if (cache == null) {
            cache = new String[1];
        } else {
            String cached = cache[index];

            if (cached != null) {
                return cached;
            }
        }
        int key = 1401828396;
        int length = encoded.length();
        char[] result = new char[length--];
        int previous = length;
        int position = length;
        int current;
        while (true) {
            position--;
            current = position;
            char ch;
            if (current < 0) {
                ch = encoded.charAt(0);
            } else {
                position++;
                ch = encoded.charAt(position);
            }
            int mixed = current ^ ch ^ (previous - 1);
            current--;
            int value = mixed ^ current;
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
                    value ^= current ^ (key ^ 0x538e62dd);
                    break;
            }
            if (-2 > current) {
                break;
            }
            if (current < -1) {
                mixed = position;
                position = 1;
            }
            result[current++ + 2] = (char) (value ^ position);
            if (current < 0) {
                position = mixed;
            }
            if (previous > position--) {
                result[current + 1] = (char) (position ^ current ^ result[previous]);
            }
            previous = current;
        }
        return new String(result);
    }
}
