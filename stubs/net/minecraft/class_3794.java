package net.minecraft;

/** Stand-in for Minecraft's JigsawReplacementStructureProcessor. */
public class class_3794 extends class_3491 {
    /** INSTANCE */
    public static final class_3794 field_16871 = new class_3794();
}
