package net.minecraft;

/** Stand-in for Minecraft's ItemStack. */
public final class class_1799 {
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    /** decrement */
    public void method_7934(int amount) {
        count -= amount;
    }

    /** getCount */
    public int method_7947() {
        return count;
    }
}
