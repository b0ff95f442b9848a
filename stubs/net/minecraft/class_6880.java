package net.minecraft;

import java.util.Optional;

/** Stand-in for Minecraft's RegistryEntry. */
public interface class_6880<T> {
    /** getKey: empty for an entry with no key */
    Optional<class_5321<T>> method_40230();
}
