/*
 * Tests the location helpers: packing a block position into LocationBits slots, distance and
 * interpolation between players, ground lookup below a player, eye and movement offsets, and
 * PlayerLocationStore's snapshot of tracked positions.
 */
package net.evtetec.pncp;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import PNCP.LocationBits;
import PNCP.LocationStore;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class LocationsTest {

    final World world = new World();

    @Test
    void locationBitsPackAndRebuild() {
        LocationStore store = new LocationStore(4);
        // x and z are kept as offsets within a 16-block chunk: -27 = -2*16 + 5 and 40 = 2*16 + 8,
        // so getX gives 5 and getZ gives 8.
        LocationBits bits = store.get(2).setLocation(new Location(world, -27, 70, 40));
        assertEquals(5, bits.getX());
        assertEquals(8, bits.getZ());
        // Passing the chunk coordinates -2 and 2 adds them back, giving -27 and 40; y is stored
        // whole as 70.
        Location rebuilt = store.get(2).toLocation(world, -2, 2);
        assertEquals(-27, rebuilt.getBlockX());
        assertEquals(70, rebuilt.getBlockY());
        assertEquals(40, rebuilt.getBlockZ());

        // A fresh view of slot 2 writes W and V, and bits sees both, so views share the store; x
        // stays 5 and y stays 70 beside W at 4095.
        store.get(2).setW(4095).setV(9);
        assertEquals(List.of(5, 70, 4095, 9), List.of(bits.getX(), bits.getY(), bits.getW(), bits.getV()));
        // Slot 1 was never written and reads 0.
        assertEquals(0, store.get(1).getY());
        // A null world is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> bits.toLocation(null, 0, 0));
    }

    @Test
    void scaledDistanceAndInterpolate() {
        Player a = new Player("A", new Location(world, 0, 64, 0));
        Player b = new Player("B", new Location(world, 3, 70, 4));
        // Only x and z count: 3 and 4 give 5, although y differs by 6.
        assertEquals(5.0, LocationHelper.scaledDistance(a, b));
        Player elsewhere = new Player("C", new Location(new World(), 3, 70, 4));
        // Players in different worlds are Double.MAX_VALUE apart.
        assertEquals(Double.MAX_VALUE, LocationHelper.scaledDistance(a, elsewhere));

        // With both factors at 0.5 the result is the midpoint (1.5, 67, 2).
        Location middle = LocationHelper.interpolate(a, b, 0.5, 0.5);
        assertEquals(1.5, middle.getX(), 1e-9);
        assertEquals(67, middle.getY(), 1e-9);
        assertEquals(2, middle.getZ(), 1e-9);
    }

    @Test
    void groundIsFoundFromTheBlocksBelow() {
        Player player = new Player("P", new Location(world, 0.5, 64, 0.5));
        // The block below the feet at (0, 63, 0) is checked, and air there is not solid.
        assertFalse(LocationHelper.isSolidBelow(player));
        world.setType(0, 63, 0, Material.STONE);
        assertTrue(LocationHelper.isSolidBelow(player));

        Location corner = new Location(world, 0.9, 63.5, 0.9);
        // Near the corner of block (0, 0), with only that block stone, z moves to 1.2, past the
        // near z edge.
        assertEquals(1.2, LocationHelper.findNear(corner, "STONE").getZ(), 1e-9);
        world.setType(0, 63, 1, Material.STONE);
        world.setType(1, 63, 0, Material.STONE);
        // With both side neighbours stone as well, the point moves diagonally to x 1.2 and z 1.2.
        Location diagonal = LocationHelper.findNear(corner, "STONE");
        assertEquals(1.2, diagonal.getX(), 1e-9);
        assertEquals(1.2, diagonal.getZ(), 1e-9);
        world.setType(1, 63, 1, Material.STONE);
        // With all four blocks round the corner stone, the same Location object comes back
        // unmoved.
        assertSame(corner, LocationHelper.findNear(corner, "STONE"));
    }

    @Test
    void offsetsLieBesideThePlayer() {
        world.setType(0, 63, 0, Material.STONE);
        Player player = new Player("P", new Location(world, 0.5, 64, 0.5, 0f, 0f));
        Location eye = player.getEyeLocation();
        // At yaw 0 an offset of 2 lands 2 blocks along +z and 0.1 below the eye, with x unchanged.
        Location side = LocationHelper.eyeOffset(player, 0, 2, 0);
        assertEquals(eye.getX(), side.getX(), 1e-6);
        assertEquals(eye.getY() - 0.1, side.getY(), 1e-9);
        assertEquals(eye.getZ() + 2, side.getZ(), 1e-6);

        Player actor = new Player("Q", new Location(world, 0.5, 64, 0.5));
        // Both players stand on the same spot, and the result lies 0.6 to 0.72 blocks away
        // sideways and 0.05 above their feet.
        Location moved = LocationHelper.moveToward(player, actor, 0, 1);
        double off = Math.hypot(moved.getX() - 0.5, moved.getZ() - 0.5);
        assertTrue(off > 0.6 && off <= 0.72, "offset " + off);
        assertEquals(64.05, moved.getY(), 1e-9);
    }

    @Test
    void playerLocationStoreKeepsTrackedPlaces() throws Exception {
        PlayerLocationStore store = new PlayerLocationStore(TestHost.plugin());
        Player player = new Player("Tracked", new Location(world, 1, 64, 1));
        assertFalse(store.contains(player));
        // track takes a snapshot now, so the later teleport does not change what getLocation
        // returns.
        store.track(player);
        player.teleport(new Location(world, 9, 64, 9));
        assertTrue(store.contains(player));
        assertEquals(1, store.getLocation(player).getX());
        // Right after tracking, the stored time reads under 1000.
        assertTrue(store.getTime(player) < 1000);
        Player other = new Player("Live", new Location(world, 5, 64, 5));
        // An untracked player falls back to the live location.
        assertEquals(5, store.getLocation(other).getX());
    }
}
