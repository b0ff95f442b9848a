package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's StructurePlacementData. */
public class class_3492 {
    /**
     * These settings are only stored: placement here ignores them and the processors.
     */
    private boolean ignoreEntities, updateNeighbors;
    private final List<class_3491> processors = new ArrayList<>();

    /** setIgnoreEntities */
    public class_3492 method_15133(boolean ignoreEntities) {
        this.ignoreEntities = ignoreEntities;
        return this;
    }

    /** setUpdateNeighbors */
    public class_3492 method_15131(boolean updateNeighbors) {
        this.updateNeighbors = updateNeighbors;
        return this;
    }

    /** addProcessor */
    public class_3492 method_16184(class_3491 processor) {
        processors.add(processor);
        return this;
    }
}
