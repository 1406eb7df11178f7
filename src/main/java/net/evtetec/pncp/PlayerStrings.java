/*
 * Bundles one player with four text values, four integer values and a label into a single object
 * that is filled once through the constructor and then read through getters, without computing or
 * checking anything.
 */
package net.evtetec.pncp;

import org.bukkit.entity.Player;

public class PlayerStrings {
    
    Player player;
    TextValue first;
    TextValue second;
    TextValue third;
    TextValue fourth;
    int index;
    int count;
    int size;
    int slot;
    /**
     * Only this field is final, so the label cannot change after construction, while the other
     * package-private fields can still be reassigned by code in the same package.
     */
    final Label label;

    /**
     * Stores each argument exactly as passed, with no null checks and no range checks on the four
     * integers.
     */
    public PlayerStrings(Label label, Player player, TextValue first, TextValue second, TextValue third, TextValue fourth, int index, int count, int size, int slot) {
        this.label = label;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        
        this.player = player;
        this.index = index;
        this.count = count;
        this.size = size;
        this.slot = slot;
    }
    
    public Player getPlayer() {
        return player;
    }
    
    /**
     * Returns the stored reference itself, so a caller sees the same TextValue that was passed to
     * the constructor.
     */
    public TextValue getFirst() {
        return first;
    }
    
    public TextValue getSecond() {
        return second;
    }
    
    public TextValue getThird() {
        return third;
    }
    
    public TextValue getFourth() {
        return fourth;
    }
    
    public int getIndex() {
        return index;
    }
    
    public int getCount() {
        return count;
    }
    
    public int getSize() {
        return size;
    }
    
    public int getSlot() {
        return slot;
    }
}
