// Stand-in for ProtocolLib's WrappedGameProfile.
package com.comphenix.protocol.wrappers;

import java.util.UUID;

public record WrappedGameProfile(UUID uuid, String name) {
}
