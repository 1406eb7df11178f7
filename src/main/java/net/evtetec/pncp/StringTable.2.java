package net.evtetec.pncp;

public class StringTable extends StringTableBase {

    /**
     * Final fixes the reference only; array elements remain writable.
     */
    private static final String[] TABLES;
    /**
     * Static and non-final, so one reassignable array shared process-wide.
     */
    private static String[] cache;
}
