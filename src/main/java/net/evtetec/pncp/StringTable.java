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

}
