package net.minecraft;

/** Stand-in for Minecraft's Heightmap. */
public class class_2902 {
    /** Stand-in for Heightmap.Type. */
    public enum class_2903 {
        /** WORLD_SURFACE: one above the highest non-air block of a column. */
        field_13202
    }
}
