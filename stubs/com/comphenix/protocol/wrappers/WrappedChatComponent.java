// Stand-in for ProtocolLib's WrappedChatComponent: chat text as JSON.
package com.comphenix.protocol.wrappers;

public class WrappedChatComponent {
    private final String json;

    private WrappedChatComponent(String json) {
        this.json = json;
    }

    public static WrappedChatComponent fromText(String text) {
        // Escapes only backslashes and quotes, unlike ProtocolLib.
        return new WrappedChatComponent("{\"text\":\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
    }

    public String getJson() {
        return json;
    }
}
