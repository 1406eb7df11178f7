// Stand-in for ProtocolLib's EnumWrappers.
package com.comphenix.protocol.wrappers;

/**
 * Both enums list only some of ProtocolLib's constants.
 */
public class EnumWrappers {
    public enum PlayerInfoAction {
        ADD_PLAYER, REMOVE_PLAYER
    }

    public enum NativeGameMode {
        SURVIVAL
    }
}
