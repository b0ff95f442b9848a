package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's Registries. */
public class class_7923 {
    /** ITEM */
    public static final class_7922<class_1792> field_41178 = new class_7922<>() {
        private final Map<class_2960, class_1792> entries = new HashMap<>();

        @Override
        public void add(class_2960 id, class_1792 entry) {
            entries.put(id, entry);
        }

        @Override
        public class_1792 method_10223(class_2960 id) {
            // An unknown id gives null here, where the game's defaulted item registry gives air.
            return entries.get(id);
        }
    };
}
