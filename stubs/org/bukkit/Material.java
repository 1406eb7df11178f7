// Stand-in for Bukkit's Material: the 1.8 constants the plug-in and the example scripts name.
package org.bukkit;

public enum Material {
    AIR(false, false), STONE(true, true), GRASS(true, true), DIRT(true, true), COBBLESTONE(true, true),
    WOOD(true, true), SAND(true, true), GLASS(true, false), FENCE(true, false), TORCH(false, false),
    BED(false, false), BED_BLOCK(true, false), LADDER(false, false), VINE(false, false),
    DOUBLE_PLANT(false, false), LONG_GRASS(false, false), YELLOW_FLOWER(false, false),
    RED_ROSE(false, false), BROWN_MUSHROOM(false, false), RED_MUSHROOM(false, false),
    DEAD_BUSH(false, false), WATER(false, false), STATIONARY_WATER(false, false), LAVA(false, false),
    STATIONARY_LAVA(false, false);

    private final boolean solid;
    private final boolean occluding;

    Material(boolean solid, boolean occluding) {
        this.solid = solid;
        this.occluding = occluding;
    }

    public boolean isSolid() {
        return solid;
    }

    /** True for a full block that hides what lies behind it. */
    public boolean isOccluding() {
        return occluding;
    }
}
