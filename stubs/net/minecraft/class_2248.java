package net.minecraft;

/** Stand-in for Minecraft's Block: one state per block, named by the block's id. */
public class class_2248 {
    private final String id;
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(String id) {
        this.id = id;
    }

    /** getDefaultState */
    public class_2680 method_9564() {
        return defaultState;
    }

    @Override
    public String toString() {
        return id;
    }
}
