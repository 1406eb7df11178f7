package net.evtetec.pncp;

public class StringTable extends AbstractStringTable {

	public StringPool primaryPool = new StringPool();
	public StringPool secondaryPool = new StringPool();

	// Assigned once during static initialisation of the class.
	private static String[] constantStrings;
	/**
	 * Static, so shared by every StringTable instance, unlike both pools.
	 */
	private static String[] stringCache;
    /**
     * Final fixes the reference only; array elements remain writable.
     */
    private static final String[] TABLES = {};
    /**
     * Static and non-final, so one reassignable array shared process-wide.
     */
    private static String[] cache;

}
