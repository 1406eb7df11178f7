// Stand-in for ProtocolLib's StructureModifier: reads and writes the fields of one type by index.
package com.comphenix.protocol.reflect;

import java.util.Map;

public class StructureModifier<T> {
    private final Map<Integer, Object> values;
    private final T fallback;

    public StructureModifier(Map<Integer, Object> values, T fallback) {
        this.values = values;
        this.fallback = fallback;
    }

    /** A field never written reads as its default. */
    @SuppressWarnings("unchecked")
    public T read(int index) {
        return values.containsKey(index) ? (T) values.get(index) : fallback;
    }

    public StructureModifier<T> write(int index, T value) {
        values.put(index, value);
        return this;
    }

    public StructureModifier<T> writeDefaults() {
        values.clear();
        return this;
    }
}
