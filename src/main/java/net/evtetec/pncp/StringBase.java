package net.evtetec.pncp;

public class StringBase {
	static String[] cache;

	// Hands the text back as given: no decoder is written for the hidden strings.
	static String decode(String encoded, int index) {
		return encoded;
	}
}
