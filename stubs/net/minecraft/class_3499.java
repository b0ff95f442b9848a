package net.minecraft;

import java.util.Map;

/** Stand-in for Minecraft's StructureTemplate: a size and blocks at offsets from its corner. */
public class class_3499 {
    private final class_2382 size;
    private final Map<class_2382, class_2680> blocks;

    public class_3499(class_2382 size, Map<class_2382, class_2680> blocks) {
        this.size = size;
        this.blocks = blocks;
    }

    /** getSize */
    public class_2382 method_15160() {
        return size;
    }

    /** place: sets each block at pos plus its offset; processors are not applied. */
    public boolean method_15172(class_5425 world, class_2338 pos, class_2338 pivot, class_3492 data, class_5819 random, int flags) {
        blocks.forEach((offset, state) -> world.method_8501(
                pos.method_10069(offset.method_10263(), offset.method_10264(), offset.method_10260()), state));
        return true;
    }
}
