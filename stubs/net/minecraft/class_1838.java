package net.minecraft;

/** Stand-in for Minecraft's ItemUsageContext: the world, the clicked block and the stack in hand. */
public class class_1838 {
    private final class_1937 world;
    private final class_2338 pos;
    private final class_1799 stack;

    public class_1838(class_1937 world, class_2338 pos, class_1799 stack) {
        this.world = world;
        this.pos = pos;
        this.stack = stack;
    }

    /** getWorld */
    public class_1937 method_8045() {
        return world;
    }

    /** getBlockPos */
    public class_2338 method_8037() {
        return pos;
    }

    /** getStack */
    public class_1799 method_8041() {
        return stack;
    }
}
