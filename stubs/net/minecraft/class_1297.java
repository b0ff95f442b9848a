package net.minecraft;

/** Stand-in for Minecraft's Entity: keeps its position and angles. */
public abstract class class_1297 {
    private double x, y, z;
    private float yaw, pitch;

    /** refreshPositionAndAngles */
    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    /** getX */
    public double method_23317() {
        return x;
    }

    /** getY */
    public double method_23318() {
        return y;
    }

    /** getZ */
    public double method_23321() {
        return z;
    }
}
