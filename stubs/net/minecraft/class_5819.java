package net.minecraft;

/** Stand-in for Minecraft's Random. */
public interface class_5819 {
    /** nextInt(bound) */
    int method_43048(int bound);

    /** nextDouble */
    double method_43058();

    /** nextFloat */
    float method_43057();

    /** create(seed) */
    static class_5819 method_43049(long seed) {
        java.util.Random random = new java.util.Random(seed);
        return new class_5819() {
            @Override
            public int method_43048(int bound) {
                return random.nextInt(bound);
            }

            @Override
            public double method_43058() {
                return random.nextDouble();
            }

            @Override
            public float method_43057() {
                return random.nextFloat();
            }
        };
    }
}
