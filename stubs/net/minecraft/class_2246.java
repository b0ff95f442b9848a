package net.minecraft;

/** Stand-in for Minecraft's Blocks. */
public class class_2246 {
    /**
     * Only these four blocks exist here, and none is registered.
     */
    public static final class_2248 field_10124 = new class_2248("minecraft:air");
    public static final class_2248 field_10219 = new class_2248("minecraft:grass_block");
    public static final class_2248 field_16332 = new class_2248("minecraft:bell");
    public static final class_2248 field_16540 = new class_2248("minecraft:jigsaw");
}
