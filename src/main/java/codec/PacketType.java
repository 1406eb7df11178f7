/*
 * Declares a fixed set of integer packet identifiers as public constants on an IntEnum subclass,
 * with one shared instance handed out through getInstance.
 */
package codec;

import com.comphenix.protocol.reflect.IntEnum;

public class PacketType extends IntEnum{
    /**
     * The IDs are not contiguous, with gaps such as 2 to 10, 12 to 50 and 76 to 90, so code must
     * not treat them as a dense range.
     */
    public final static int ID_1 = 1;
    public final static int ID_2 = 2;
    public final static int ID_10 = 10;
    public final static int ID_11 = 11;
    public final static int ID_12 = 12;
    public final static int ID_50 = 50;
    public final static int ID_51 = 51;
    public final static int ID_60 = 60;
    public final static int ID_61 = 61;
    public final static int ID_62 = 62;
    public final static int ID_63 = 63;
    public final static int ID_64 = 64;
    public final static int ID_65 = 65;
    public final static int ID_66 = 66;
    public final static int ID_70 = 70;
    public final static int ID_71 = 71;
    public final static int ID_72 = 72;
    public final static int ID_73 = 73;
    public final static int ID_74 = 74;
    public final static int ID_75 = 75;
    public final static int ID_76 = 76;
    public final static int ID_90 = 90;
    /**
     * Built once when the class loads, so every call to getInstance returns this same object.
     */
    private final static PacketType INSTANCE = new PacketType();
    public static PacketType getInstance() {
        return INSTANCE;
    }
}
