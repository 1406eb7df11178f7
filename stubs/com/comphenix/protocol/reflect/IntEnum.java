// Stand-in for ProtocolLib's IntEnum: the public static final ints of a subclass are its members.
package com.comphenix.protocol.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class IntEnum {
    private final Map<Integer, String> members = new HashMap<>();

    protected IntEnum() {
        for (Field field : getClass().getFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers) && field.getType() == int.class) {
                try {
                    members.put(field.getInt(null), field.getName());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public boolean hasMember(int id) {
        return members.containsKey(id);
    }

    public String getDeclaredName(Integer id) {
        return members.get(id);
    }
}
