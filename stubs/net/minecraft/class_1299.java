package net.minecraft;

/** Stand-in for Minecraft's EntityType. */
public class class_1299<T extends class_1297> {
    /** VILLAGER */
    public static final class_1299<class_1646> field_6077 = new class_1299<>();
}
