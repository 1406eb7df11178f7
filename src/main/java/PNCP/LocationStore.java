package PNCP;

/**
 * The int slots that {@link LocationBits} packs into.
 */
public class LocationStore {

    private final int[] data;

    public LocationStore(int size) {
        this.data = new int[size];
    }

    static int[] data(LocationStore store) {
        return store.data;
    }

    public LocationBits get(int index) {
        return new LocationBits(this, index, null);
    }
}
