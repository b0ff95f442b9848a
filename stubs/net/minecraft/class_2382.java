package net.minecraft;

/** Stand-in for Minecraft's Vec3i. */
public class class_2382 {
    private final int x, y, z;

    public class_2382(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** getX */
    public int method_10263() {
        return x;
    }

    /** getY */
    public int method_10264() {
        return y;
    }

    /** getZ */
    public int method_10260() {
        return z;
    }

    /** isWithinDistance: the squared distance is below distance squared. */
    public boolean method_19771(class_2382 vec, double distance) {
        double dx = x - vec.x, dy = y - vec.y, dz = z - vec.z;
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2382 v && x == v.x && y == v.y && z == v.z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        // Prints "x y z", where Minecraft's Vec3i prints its coordinates labelled as x=, y= and
        // z=.
        return x + " " + y + " " + z;
    }
}
