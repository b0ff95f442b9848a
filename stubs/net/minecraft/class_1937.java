package net.minecraft;

/** Stand-in for Minecraft's World. */
public abstract class class_1937 {
    private final boolean client;

    public class_1937(boolean client) {
        this.client = client;
    }

    /** isClient */
    public boolean method_8608() {
        return client;
    }
}
