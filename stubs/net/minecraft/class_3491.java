package net.minecraft;

/** Stand-in for Minecraft's StructureProcessor. */
public abstract class class_3491 {
}
