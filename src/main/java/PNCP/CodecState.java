package PNCP;

public class CodecState {

    private int first;
    private int second;
    /**
     * Set only in the constructor; neither step changes it.
     */
    private int third;
    private int flagsD;
    private int flagsE;

    private CodecState(int f0, int f1, int f2, int d, int e) {
        this.first = f0;
        this.second = f1;
        this.third = f2;
        this.flagsD = d;
        this.flagsE = e;
    }

    private void stepA() {
        // first and second are updated before the flagsD check, so they change on every call even
        // when flagsD is left unchanged.
        this.first += 0x3F9E ^ (19030 - 6840);
        this.second += 0x7D39 ^ (59392 - 29383);
        this.second += 0x76C1 ^ (64189 - 31740);
        // With the registry flag clear, a negative value is left unchanged
        if (Registry.dataD == 0) {
            if (flagsD < 0) {
                return;
            }
        }
        // int addition wraps on overflow, so a large flagsD can turn negative and then stop
        // changing while the registry flag is clear.
        this.flagsD += 0xB8A ^ (13635 - 12729);
    }

    private void stepB() {
        // With the registry flag clear, a negative value is left unchanged
        if (Registry.dataD == 0) {
            if (flagsE < 0) {
                return;
            }
        }
        this.flagsE += 0x6569 ^ (41639 - 13630);
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public int getThird() {
        return third;
    }

    public int getFlagsD() {
        return flagsD;
    }

    public boolean hasOddFlagsD() {
        // With the registry flag clear, only the sign of the value decides the result
        if (Registry.dataD == 0) {
            if (flagsD < 0) {
                return ((0xC90 ^ (25542 - 22326)) & 1) != 0;
            }
            return ((0x6793 ^ (55988 - 29474)) & 1) != 0;
        }
        // Reading the low bit means a negative odd value also counts as odd.
        return (flagsD & 1) != 0;
    }

    public int getFlagsE() {
        return flagsE;
    }

    public boolean hasOddFlagsE() {
        // With the registry flag clear, only whether the value is positive decides the result
        if (Registry.dataD == 0) {
            if (flagsE <= 0) {
                return ((0xB87 ^ (26815 - 23864)) & 1) != 0;
            }
            return ((0x2201 ^ (30980 - 22276)) & 1) != 0;
        }
        return (flagsE & 1) != 0;
    }
}
