/*
 * Wraps a ProtocolLib packet of the server's sign-update play type, reading and writing the sign's
 * block position and its text lines through the packet handle's modifiers. Setting the lines
 * checks the array first and throws IllegalArgumentException with messages from a two-entry string
 * table. A static initializer fills that table and assigns TYPE, so both constructors already see
 * it when they pass it to the superclass.
 */
package PNCP;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.wrappers.BlockPosition;
import com.comphenix.protocol.wrappers.WrappedChatComponent;

public class UpdateSign extends AbstractPacketWrapper {

public static final PacketType TYPE;

public UpdateSign() {
super(new PacketContainer(TYPE), TYPE);
// Writes default values into every field of a freshly built packet, so the fields hold values
// before any setter runs.
this .handle.getModifier().writeDefaults();
}

public UpdateSign(PacketContainer packet) {
super(packet, TYPE);
}

public BlockPosition getBlockPosition() {
// Index 0 selects the packet's first BlockPosition field; the setter writes that same slot.
return this .handle.getBlockPositionModifier().read(0);
}

public void setBlockPosition(BlockPosition value) {
this .handle.getBlockPositionModifier().write(0, value);
}

public WrappedChatComponent[] getLines() {
// The read returns the array as stored, with no length check, unlike setLines.
return this .handle.getChatComponentArrays().read(0);
}

public void setLines(WrappedChatComponent[] value) {
// a non-zero mode skips the null check
if( ControlFlags.mode != 0 || value != null ) {
// A sign holds four lines, so any other length throws with table entry 0; the write below happens
// only after the checks pass.
if( value.length != 4) {
throw new IllegalArgumentException(STRING_TABLE[0]);
}
} else {
throw new IllegalArgumentException(STRING_TABLE[1]);
}
this .handle.getChatComponentArrays().write(0, value);
}

	private static final String[] STRING_TABLE;
	private static String[] decodedTable;

	// First decoding stage of an encoded string; the cache array is allocated but never filled.
	private static String decode(String encoded, int index) {
		int cacheIndex = index;
		String[] cache = decodedTable;
		// The first call allocates a two-slot cache keyed by the index argument; later calls
		// return a stored entry at that index when it is non-null.
		if (cache == null) {
			decodedTable = new String[2];
		} else {
			String cached = cache[cacheIndex];
			if (cached != null) {
				return cached;
			}
		}

		int key = 496455149 + 91248809 + 431952730 + 191953044 + 390041994;
		int last = encoded.length();
		char[] result = new char[last--];
		int previous = last;
		int position = last;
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

			int mixed = current ^ ch ^ previous - 1;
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
					value ^= current ^ (key ^ 0x5f7719ff);
					break;
			}

			// The loop ends once current drops below -2, and the filled char array becomes the
			// result.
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

	static {
		String[] table = new String[2];
		String[] target = table;
		int slot = 0;
		String encoded = decode("\u5da1\u5d8e\u5de9\u5d81\u5dbd\u5df2\u5d85\u5df5\u5d8c\u5da1\u5dfd\u5d8d\u5dea\u5d8c\u5db7\u5df8\u5dca\u5db6\u5d80\u5da3\u5da6\u5d96\u5df4\u5d8e\u5db0\u5dbd\u5dd5", 0);
		// Stage -1 stores the first decoded string in slot 0, then loads the second input and
		// moves to stage 0, which stores it in slot 1 and leaves the loop.
		int stage = -1;

		decoding:
		while (true) {
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			int position = 0;

			// second decoding stage: repeating five-value XOR mask
			do {
				int mask;
				switch (position % 5) {
					case 0:
						mask = 38;
						break;
					case 1:
						mask = 31;
						break;
					case 2:
						mask = 118;
						break;
					case 3:
						mask = 6;
						break;
					default:
						mask = 45;
						break;
				}
				// Each char is XORed with a mask picked by position mod 5; for example, position 7
				// gives 7 % 5 = 2, so mask 118.
				chars[position] = (char) (chars[position] ^ mask);
				position++;
			} while (length > position);

			String plain = new String(chars).intern();
			switch (stage) {
				case 0:
					target[slot] = plain;
					break decoding;
				default:
					target[slot] = plain;
					target = table;
					slot = 1;
					encoded = decode("\u5da1\u5d8e\u5de9\u5d81\u5dbd\u5df2\u5d8b\u5de1\u5d91\u5dbb\u5db2\u5d91\u5dab\u5d98\u5db7\u5df8\u5d90\u5de3\u5d89\u5da3\u5de2", 1);
					stage = 0;
					continue decoding;
			}
		}

		// The table is published only after both slots are filled.
		STRING_TABLE = table;
		TYPE = PacketType.Play.Server.UPDATE_SIGN;
	}

}
