package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

/** Stand-in for Minecraft's StructureTemplateManager. */
public class class_3485 {
    /** Stand-in only: the template files of the game's data, which the host puts in. */
    public final Map<class_2960, class_3499> files = new HashMap<>();
    /** What has been looked up, misses included, as the game keeps it. */
    public final Map<class_2960, Optional<class_3499>> templates = new LinkedHashMap<>();

    /** getTemplate: empty for an id that has no template */
    public Optional<class_3499> method_15094(class_2960 id) {
        return templates.computeIfAbsent(id, key -> Optional.ofNullable(files.get(key)));
    }
}
