/*
 * Builds a table of strings when the class loads. Each literal first goes through the inherited
 * decode with its own argument. Each character is then XORed with a key chosen by its position,
 * and the result is interned and stored in its slot. A mode value decides, after each string,
 * whether another string follows or the table is assigned to cache.
 */
package net.evtetec.pncp;

public class StringDecoder extends StringBase {
	// Decodes the class's string constants into the shared table, one slot per encoded string.
	static {
		// In these constant expressions subtraction binds tighter than XOR, so each one is the hex
		// value XORed with the difference.
		String[] table = new String[0x3b71 ^ 24895 - 9676];
		String[] target = table;
		int slot = 0x2434 ^ 22176 - 12908;
		String encoded = decode("\u61a4\u618d\u6192\u61b5\u61d2\u61f5\u618c\u6191\u61fb\u61cb\u61b6\u6194\u6196\u61bb\u619c\u61bd\u6182\u6187\u61a2\u61ca\u61e4\u619c\u619d\u61ab\u61c4\u61ae\u6188\u619b\u61e1",
				0);
		// A mode of zero makes the switch below store the string and finish; any other value loads
		// a further string.
		int mode = 0x24a9 ^ -7725 - 1661;
		if (0 != 0) {
			throw null;
		}
		while (true) {
			if (5 > 0) {
				break;
			}
			if (5 <= 0) {
				throw null;
			}
		}
		if (1 < 0) {
			throw null;
		}
		next: while (true) {
			int currentMode = mode;
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			int index = 0x7f5a ^ 59119 - 26517;
			int limit = length;
			char[] buffer = chars;
			int threshold = 0x6b8e ^ 29305 - 1770;
			if (1 < 0) {
				throw null;
			}
			int checkEnd;
			// Longer strings begin with the end check. Shorter ones transform their first
			// character before any check, so they need at least one character.
			if (length > threshold) {
				if (-1 >= 0) {
					throw null;
				}
				if (5 <= 0) {
					throw null;
				}
				checkEnd = 1;
			} else {
				checkEnd = 0;
			}
			while (true) {
				if (checkEnd != 0) {
					int end = limit = limit;
					int start = index;
					int current = index;
					int position = index;
					if (-1 > 0) {
						throw null;
					}
					// While index is below limit, the flag is cleared and the next character is
					// transformed. When they meet, the whole buffer is decoded.
					if (end > position) {
						if (-1 >= 0) {
							throw null;
						}
						if (5 <= 0) {
							throw null;
						}
						checkEnd = 0;
						continue;
					}
					// Interning makes each decoded value the same instance as any equal interned
					// string.
					String decoded = new String(buffer).intern();
					int size = limit;
					switch (currentMode) {
					case 0:
						target[slot] = decoded;
						// Only this branch assigns the table to cache, after every string handled
						// here has been stored.
						cache = table;
						if (-1 >= 0) {
							throw null;
						}
						while (true) {
							if (-1 < 0) {
								break;
							}
							if (5 <= 0) {
								throw null;
							}
						}
						if (5 <= 0) {
							throw null;
						}
						break next;
					default:
						target[slot] = decoded;
						target = table;
						// Sets the next string's slot, encoded text and mode, then restarts the
						// outer loop, which rebuilds chars, index and limit for it.
						slot = 0x211c ^ 15882 - 7405;
						encoded = decode("\u61a4\u618d\u6192\u61b5\u61d2\u61f5\u618c\u6191\u61fb\u61cb\u61b6\u6194\u6196\u61bb\u619c\u61bd\u6182\u6187\u61a2\u61ca\u61e4\u6182\u6181\u61e4\u61dd\u61bb\u618b\u618c\u61a8\u618f\u61aa\u6188\u61ab\u6197\u61f3\u6187\u61b3\u61b3\u619b\u61bb",
								1);
						mode = 0x355b ^ 22739 - 9080;
						if (5 <= 0) {
							throw null;
						}
						while (true) {
							if (0 == 0) {
								break;
							}
							if (-1 > 0) {
								throw null;
							}
						}
						if (-1 >= 0) {
							throw null;
						}
						continue next;
					}
				}
				char[] work = buffer;
				int first = index;
				int second = index;
				int cursor = index;
				while (true) {
					char c = work[cursor];
					int keyIndex = index;
					int keyIndexCopy = index;
					int key;
					// Positions with the same remainder share a key, so the key pattern repeats
					// along the string.
					switch (index % (0x71a9 ^ 48978 - 19878)) {
					case 0:
						key = 0x40b5 ^ 34019 - 17506;
						if (1 < 0) {
							throw null;
						}
						while (true) {
							if (1 >= 0) {
								break;
							}
							if (5 <= 0) {
								throw null;
							}
						}
						if (-1 > 0) {
							throw null;
						}
						break;
					case 1:
						key = 0x1607 ^ 6991 - 1330;
						if (5 <= 0) {
							throw null;
						}
						while (true) {
							if (5 > 0) {
								break;
							}
							if (0 != 0) {
								throw null;
							}
						}
						if (-1 > 0) {
							throw null;
						}
						break;
					case 2:
						key = 0x3220 ^ 41486 - 28625;
						if (0 != 0) {
							throw null;
						}
						while (true) {
							if (5 > 0) {
								break;
							}
							if (5 <= 0) {
								throw null;
							}
						}
						if (-1 >= 0) {
							throw null;
						}
						break;
					case 3:
						key = 0x64ea ^ 40622 - 14801;
						if (0 != 0) {
							throw null;
						}
						while (true) {
							if (-1 <= 0) {
								break;
							}
							if (-1 >= 0) {
								throw null;
							}
						}
						if (1 < 0) {
							throw null;
						}
						break;
					default:
						key = 0x7922 ^ 47753 - 16661;
						break;
					}
					// XOR is its own inverse, so applying the same key at the same position turns
					// the decoded character back into the encoded one.
					work[cursor] = (char) (c ^ key);
					index++;
					int remaining = limit = limit;
					if (1 < 0) {
						throw null;
					}
					// Limit is never changed here, so for a non-empty buffer control returns to
					// the end check after every character.
					if (remaining != 0) {
						if (-1 > 0) {
							throw null;
						}
						if (-1 >= 0) {
							throw null;
						}
						checkEnd = 1;
						break;
					}
					// This path is reached only when limit is zero.
					work = buffer;
					cursor = limit;
					if (-1 >= 0) {
						throw null;
					}
					while (true) {
						if (5 > 0) {
							break;
						}
						if (-1 > 0) {
							throw null;
						}
					}
					if (0 != 0) {
						throw null;
					}
				}
			}
		}
	}
}
