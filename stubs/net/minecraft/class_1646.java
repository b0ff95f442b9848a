package net.minecraft;

/** Stand-in for Minecraft's VillagerEntity. */
public class class_1646 extends class_1297 {
    public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
    }
}
