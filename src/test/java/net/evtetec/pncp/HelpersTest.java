/*
 * Tests three helpers: PluginHelper's lookup of another plug-in, the names StringGenerator makes
 * and the ids known to codec.PacketType.
 */
package net.evtetec.pncp;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

class HelpersTest {

    @Test
    void pluginHelperLooksUpTheOtherPlugin() throws Exception {
        TestHost.plugin();
        // Reads the private STRINGS table by reflection: entry 0 is the other plug-in's name, and
        // entry 1 is the version reported while that plug-in is absent.
        Field field = PluginHelper.class.getDeclaredField("STRINGS");
        field.setAccessible(true);
        String[] strings = (String[]) field.get(null);
        assertFalse(PluginHelper.isPluginPresent());
        assertEquals(strings[1], PluginHelper.getPluginVersion());
        // With disabled set, the same fallback version still comes back.
        PluginHelper.disabled = true;
        assertEquals(strings[1], PluginHelper.getPluginVersion());
        PluginHelper.disabled = false;

        JavaPlugin other = new JavaPlugin() {
        };
        // Registering and enabling a plug-in under that name makes it present and exposes its own
        // version.
        other.init(new PluginDescriptionFile(strings[0], "4.2.1", "other.Main"), null);
        Bukkit.getPluginManager().enablePlugin(other);
        assertTrue(PluginHelper.isPluginPresent());
        assertEquals("4.2.1", PluginHelper.getPluginVersion());
    }

    @Test
    void stringGeneratorJoinsTokensAndANumber() {
        for (int i = 0; i < 50; i++) {
            String name = StringGenerator.generate(false);
            // Each name is five to seven lowercase letters followed by a number from 0 to 15.
            assertTrue(name.matches("[a-z]{5,7}([0-9]|1[0-5])"), name);
        }
        // With true the letters are uppercase, and the number is checked only for being digits.
        assertTrue(StringGenerator.generate(true).matches("[A-Z]{5,7}[0-9]+"));
        assertTrue(StringGenerator.generate(false, 3).matches("[a-z]{3}([0-9]|1[0-5])"));
    }

    @Test
    void codecPacketTypeKnowsItsIds() {
        codec.PacketType ids = codec.PacketType.getInstance();
        // 60 is a member, 90 has the declared name ID_90, and 3 is not a member.
        assertTrue(ids.hasMember(60));
        assertEquals("ID_90", ids.getDeclaredName(90));
        assertFalse(ids.hasMember(3));
    }
}
