package PNCP;

public class Codec {

    public static final int FIRST = 0;
    public static final int SECOND = 1;

    /** Holder of instance */
    private static Codec instance = new Codec();

    /** Accessor to get the instance */
    public static Codec getInstance() {
        // Built once when the class loads, so every call returns the same object.
        return instance;
    }
}
