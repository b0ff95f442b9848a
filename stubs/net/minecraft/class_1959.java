package net.minecraft;

/** Stand-in for Minecraft's Biome. */
public final class class_1959 {
}
