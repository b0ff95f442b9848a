package net.minecraft;

/** Stand-in for Minecraft's Registry: entries by id. */
public interface class_2378<T> {
    /** Stand-in only: keeps an entry, as the game's mutable registry does. */
    void add(class_2960 id, T entry);

    /** get */
    T method_10223(class_2960 id);

    /** register */
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.add(id, entry);
        return entry;
    }
}
