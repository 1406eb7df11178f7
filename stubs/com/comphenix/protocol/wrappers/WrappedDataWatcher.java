// Stand-in for ProtocolLib's WrappedDataWatcher: an entity's metadata entries.
package com.comphenix.protocol.wrappers;

import java.util.ArrayList;
import java.util.List;

public class WrappedDataWatcher {
    private final List<WrappedWatchableObject> objects = new ArrayList<>();

    public List<WrappedWatchableObject> getWatchableObjects() {
        return objects;
    }
}
