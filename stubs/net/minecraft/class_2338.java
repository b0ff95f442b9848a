package net.minecraft;

/** Stand-in for Minecraft's BlockPos. */
public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    /** add */
    public class_2338 method_10069(int x, int y, int z) {
        // Always makes a new position, even for zero offsets, where BlockPos.add returns this.
        return new class_2338(method_10263() + x, method_10264() + y, method_10260() + z);
    }

    /** up */
    public class_2338 method_10084() {
        return method_10069(0, 1, 0);
    }
}
