package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Stand-in for Minecraft's ServerWorld: blocks kept by position over a flat ground (unset positions
 * below groundY are grass, above it air), one biome or none, a seeded random, a template manager
 * and the spawned entities.
 */
public class class_3218 extends class_1937 implements class_5425 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    private final int groundY;
    private final class_5321<class_1959> biome;
    private final class_5819 random;
    private final class_3485 templateManager = new class_3485();

    /** biome may be null: the biome entry then has no key. */
    public class_3218(int groundY, class_5321<class_1959> biome, long seed) {
        super(false);
        this.groundY = groundY;
        this.biome = biome;
        this.random = class_5819.method_43049(seed);
    }

    /** getTopY: one above the highest non-air block of the column (the world's bottom is -64) */
    public int method_8624(class_2902.class_2903 type, int x, int z) {
        int top = groundY;
        for (class_2338 pos : blocks.keySet()) {
            if (pos.method_10263() == x && pos.method_10260() == z) {
                top = Math.max(top, pos.method_10264() + 1);
            }
        }
        while (top > -64 && method_8320(new class_2338(x, top - 1, z)).method_26204() == class_2246.field_10124) {
            top--;
        }
        return top;
    }

    /** setBlockState: true when the state changed */
    @Override
    public boolean method_8501(class_2338 pos, class_2680 state) {
        class_2680 old = method_8320(pos);
        // Any y is stored here; Minecraft refuses positions outside the build height, returning
        // false.
        blocks.put(pos, state);
        return old != state;
    }

    /** getBlockState */
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, (pos.method_10264() < groundY ? class_2246.field_10219 : class_2246.field_10124).method_9564());
    }

    /** getRandom */
    public class_5819 method_8409() {
        return random;
    }

    /** getBiome */
    public class_6880<class_1959> method_23753(class_2338 pos) {
        return () -> Optional.ofNullable(biome);
    }

    /** getStructureTemplateManager */
    public class_3485 method_14183() {
        return templateManager;
    }

    /** spawnEntity */
    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }
}
