/*
 * Defines a ProtocolLib packet listener that also holds the object that created it. A static
 * initializer builds a two-entry string table: each character of an encoded string is XOR-ed with
 * a key taken from a five-value cycle by its position, and the result is interned.
 */
package net.evtetec.pncp;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import org.bukkit.plugin.Plugin;

/**
 * ProtocolLib packet listener that keeps a reference to the object that registered it.
 */
class ProtocolPacketListener extends PacketAdapter {
    /**
     * Set once in the constructor and package-visible, so code in this package can reach the
     * creator through the listener.
     */
    final PacketListenerOwner owner;
    private static final String[] STRINGS;

    static {
        // Decodes the obfuscated string table with a repeating five-value XOR key.
        String[] decoded = new String[2];
        String[] target = decoded;
        int index = 0;
        String encoded = "";
        // Drives the outer loop: -1 marks the first pass, which fills slot 0 and moves to state 0;
        // the pass in state 0 fills slot 1 and ends the loop.
        int state = -1;
        outer:
        while (true) {
            int currentState = state;
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int limit = length;
            char[] buffer = chars;
            int phase;
            // A one-character input goes straight to decoding; any other length checks for the end
            // first, so an input with no characters skips decoding.
            if (length == 1) {
                phase = 0;
            } else {
                phase = 1;
            }
            while (true) {
                if (phase == 0) {
                    char[] work = buffer;
                    int at = pos;
                    while (true) {
                        char c = work[at];
                        int key;
                        // The key repeats every five positions, so characters 0 and 5 both use 58,
                        // and character 6 uses 63.
                        switch (pos % 5) {
                            case 0:
                                key = 58;
                                break;
                            case 1:
                                key = 63;
                                break;
                            case 2:
                                key = 110;
                                break;
                            case 3:
                                key = 86;
                                break;
                            default:
                                key = 89;
                                break;
                        }
                        work[at] = (char) (c ^ key);
                        pos++;
                        // For any non-empty input this exits after one character, so the end check
                        // runs before each following character.
                        if (limit != 0) {
                            break;
                        }
                        work = buffer;
                        at = limit;
                    }
                    phase = 1;
                    continue;
                }
                // After every character has been transformed, the buffer becomes an interned
                // string stored at the current index.
                if (limit <= pos) {
                    String value = new String(buffer).intern();
                    switch (currentState) {
                        case 0:
                            target[index] = value;
                            break outer;
                        default:
                            target[index] = value;
                            target = decoded;
                            index = 1;
                            encoded = "";
                            state = 0;
                            continue outer;
                    }
                }
                phase = 0;
            }
        }
        STRINGS = decoded;
    }

    /**
     * Hands plugin, priority and packet types to PacketAdapter and records the owner.
     */
    ProtocolPacketListener(PacketListenerOwner owner, Plugin plugin, ListenerPriority priority, PacketType... packets) {
        super(plugin, priority, packets);
        this.owner = owner;
    }
}
