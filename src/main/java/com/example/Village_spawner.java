/*
 * Adds an item that, when used on a block in the server world, builds a small village around the
 * clicked column. The use handler finds the surface height there and lays a 5x5 floor with a bell.
 * It then places 5 to 10 templates chosen for the local biome, at spots 8 to 23 blocks out and at
 * least 16 blocks apart, and spawns 5 to 10 villagers 3 to 7 blocks from the center. Last, it
 * takes one item from the stack. Two static tables drive the choice: biome id to village type, and
 * village type to template names. All randomness comes from the world's own random source, which
 * every step shares.
 */
package com.example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3485;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3794;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Village_spawner implements ModInitializer {
    public static final String MOD_ID = "village_spawner";
    public static final Logger LOGGER = LogManager.getLogger("Village_spawner");

    /**
     * Registered when this class is initialized, not in onInitialize, under the id village_spawner
     * in the MOD_ID namespace. Static initializers run in textual order, so the two tables below
     * are filled before any use of the item can reach them.
     */
    public static final class_1792 VILLAGE_SPAWNER = class_2378.method_10230(
            class_7923.field_41178,
            class_2960.method_60655(MOD_ID, "village_spawner"),
            new VillageSpawnerItem(new class_1792.class_1793().method_7889(16))
    );

    /**
     * Left empty because registration already happened in the static field initializer, which runs
     * when the loader loads this class to create the entry point.
     */
    @Override
    public void onInitialize() {
    }

    /**
     * Item whose use-on-block hook is the only path into village building.
     */
    public static class VillageSpawnerItem extends class_1792 {
        public VillageSpawnerItem(class_1792.class_1793 settings) {
            super(settings);
        }

        @Override
        public class_1269 method_7884(class_1838 context) {
            // Generation runs only when the world is not the client copy. The cast to class_3218
            // below depends on this check, and the client side returns a different result without
            // touching the world.
            if (!context.method_8045().method_8608()) {
                class_3218 world = (class_3218) context.method_8045();
                class_2338 clickedPos = context.method_8037();
                class_1799 stack = context.method_8041();

                generateVillage(world, clickedPos, stack);
                return class_1269.field_5812;
            }

            return class_1269.field_5811;
        }
    }

    // Map biomes to the village type built there
    private static final Map<class_2960, String> BIOME_KEY_TO_VILLAGE_TYPE = new HashMap<>();

    static {
        // Plains variants
        BIOME_KEY_TO_VILLAGE_TYPE.put(class_1972.field_9451.method_29177(), "plains");
        BIOME_KEY_TO_VILLAGE_TYPE.put(class_1972.field_9455.method_29177(), "plains");
        BIOME_KEY_TO_VILLAGE_TYPE.put(class_1972.field_34470.method_29177(), "plains");

        // Desert variants
        BIOME_KEY_TO_VILLAGE_TYPE.put(class_1972.field_9424.method_29177(), "desert");

        // Savanna variants
        BIOME_KEY_TO_VILLAGE_TYPE.put(class_1972.field_9449.method_29177(), "savanna");
        BIOME_KEY_TO_VILLAGE_TYPE.put(class_1972.field_9430.method_29177(), "savanna");
        BIOME_KEY_TO_VILLAGE_TYPE.put(class_1972.field_35114.method_29177(), "savanna");

        // Taiga variants
        BIOME_KEY_TO_VILLAGE_TYPE.put(class_1972.field_9420.method_29177(), "taiga");
        BIOME_KEY_TO_VILLAGE_TYPE.put(class_1972.field_35119.method_29177(), "taiga");
        BIOME_KEY_TO_VILLAGE_TYPE.put(class_1972.field_35113.method_29177(), "taiga");

        // Snowy variants
        BIOME_KEY_TO_VILLAGE_TYPE.put(class_1972.field_35117.method_29177(), "snowy");
        BIOME_KEY_TO_VILLAGE_TYPE.put(class_1972.field_9453.method_29177(), "snowy");
        BIOME_KEY_TO_VILLAGE_TYPE.put(class_1972.field_9454.method_29177(), "snowy");
    }

    // Map village types to their available structures
    private static final Map<String, List<String>> VILLAGE_STRUCTURES = new HashMap<>();

    static {
        // Plains village structures
        VILLAGE_STRUCTURES.put("plains", Arrays.asList(
                "plains_small_house_1",
                "plains_small_house_2",
                "plains_small_house_3",
                "plains_small_house_4",
                "plains_small_house_5",
                "plains_small_house_6",
                "plains_small_house_7",
                "plains_small_house_8",
                "plains_animal_pen_1",
                "plains_animal_pen_2",
                "plains_armorer_house_1",
                "plains_library_1",
                "plains_library_2",
                "plains_butcher_shop_1",
                "plains_butcher_shop_2",
                "plains_temple_3",
                "plains_temple_4"
        ));

        // Desert village structures
        VILLAGE_STRUCTURES.put("desert", Arrays.asList(
                "desert_small_house_1",
                "desert_small_house_2",
                "desert_small_house_3",
                "desert_small_house_4",
                "desert_small_house_5",
                "desert_small_house_6",
                "desert_small_house_7",
                "desert_small_house_8",
                "desert_library_1",
                "desert_temple_1",
                "desert_temple_2",
                "desert_farm_1",
                "desert_farm_2",
                "desert_tool_smith_1"
        ));

        // Savanna village structures
        VILLAGE_STRUCTURES.put("savanna", Arrays.asList(
                "savanna_small_house_1",
                "savanna_small_house_2",
                "savanna_small_house_3",
                "savanna_small_house_4",
                "savanna_small_house_5",
                "savanna_temple_1",
                "savanna_animal_pen_1"
        ));

        // Taiga village structures
        VILLAGE_STRUCTURES.put("taiga", Arrays.asList(
                "taiga_small_house_1",
                "taiga_small_house_2",
                "taiga_small_house_3",
                "taiga_small_house_4",
                "taiga_small_house_5",
                "taiga_small_house_6",
                "taiga_small_house_7",
                "taiga_library_1"
        ));

        // Snowy village structures
        VILLAGE_STRUCTURES.put("snowy", Arrays.asList(
                "snowy_small_house_1",
                "snowy_small_house_2",
                "snowy_small_house_3",
                "snowy_small_house_4",
                "snowy_small_house_5",
                "snowy_library_1"
        ));
    }

    /**
     * Uses the surface height of the clicked column rather than the clicked block's own y, so
     * clicking a wall or a buried block still builds on top. The steps run in a fixed order:
     * floor, then buildings, then villagers. The stack loses one item only after all three return.
     */
    private static void generateVillage(class_3218 world, class_2338 centerPos, class_1799 stack) {
        // Find the surface height at the clicked position
        int surfaceY = world.method_8624(class_2902.class_2903.field_13202, centerPos.method_10263(), centerPos.method_10260());
        class_2338 surfacePos = new class_2338(centerPos.method_10263(), surfaceY, centerPos.method_10260());

        // Generate village center
        generateVillageCenter(world, surfacePos);

        // Generate structures
        generateVillageStructures(world, surfacePos);

        // Spawn villagers
        spawnVillagers(world, surfacePos);

        // Consume the item
        stack.method_7934(1);
    }

    /**
     * Overwrites the 25 blocks at surface level, from -2 to +2 on x and z, with one block type and
     * sets the block above each to air. It then sets the bell one block above the center. The bell
     * must come after the loop, because the loop writes that same position.
     */
    private static void generateVillageCenter(class_3218 world, class_2338 center) {
        // Create a 5x5 area in the center with cleared space above
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                class_2338 pos = center.method_10069(x, 0, z);
                world.method_8501(pos, class_2246.field_10219.method_9564());
                world.method_8501(pos.method_10084(), class_2246.field_10124.method_9564());
            }
        }

        // Place a bell in the center
        world.method_8501(center.method_10069(0, 1, 0), class_2246.field_16332.method_9564());
    }

    private static void generateVillageStructures(class_3218 world, class_2338 center) {
        class_5819 random = world.method_8409();
        // Each slot can still end with nothing placed when all five position attempts fail, so the
        // real number of buildings can be lower than this count.
        int structuresCount = 5 + random.method_43048(6); // 5-10 structures

        // Determine village type from the biome
        class_6880<class_1959> biomeEntry = world.method_23753(center);
        // The biome is read at the surface center only, so one type applies to every building even
        // if some land in another biome. The getOrDefault below is a second guard, since this
        // lookup already returns one of the five table keys.
        String villageType = getVillageTypeForBiome(biomeEntry);

        // Get available structures for this village type
        List<String> structureList = VILLAGE_STRUCTURES.getOrDefault(villageType, VILLAGE_STRUCTURES.get("plains"));

        // Track structure positions to avoid overlap
        List<class_2338> placedStructures = new ArrayList<>();

        // Place structures in a circular pattern around center
        for (int i = 0; i < structuresCount; i++) {
            // Randomly select a structure type
            String structureName = structureList.get(random.method_43048(structureList.size()));

            // Find a good position for this structure
            class_2338 structurePos = null;
            // Up to five random spots are tried per slot. A spot is rejected if it lies within 16
            // blocks of any spot accepted earlier in this call, and the first spot clear of all of
            // them wins.
            for (int attempt = 0; attempt < 5; attempt++) {
                double angle = random.method_43058() * Math.PI * 2;
                int distance = 8 + random.method_43048(16); // Between 8-23 blocks from center

                // Casting truncates toward zero, so an offset of -3.7 becomes -3. For example,
                // center x 100, angle 0 and distance 10 give x 110 with z unchanged.
                int x = center.method_10263() + (int)(Math.cos(angle) * distance);
                int z = center.method_10260() + (int)(Math.sin(angle) * distance);
                // Each spot takes its own surface height, so buildings sit on the local ground
                // rather than at the center's level.
                int y = world.method_8624(class_2902.class_2903.field_13202, x, z);

                class_2338 candidatePos = new class_2338(x, y, z);

                // Check if too close to other structures
                boolean tooClose = false;
                for (class_2338 placed : placedStructures) {
                    if (placed.method_19771(candidatePos, 16.0)) {
                        tooClose = true;
                        break;
                    }
                }

                if (!tooClose) {
                    structurePos = candidatePos;
                    // Only accepted spots are recorded, and the center is never added, so the
                    // spacing rule applies between buildings only.
                    placedStructures.add(structurePos);
                    break;
                }
            }

            // Null here means all five attempts were too close, and the chosen template is skipped
            // for this slot.
            if (structurePos != null) {
                generateStructure(world, structurePos, villageType, structureName);
            }
        }
    }

    // Simplified method to determine village type from biome registry entry
    private static String getVillageTypeForBiome(class_6880<class_1959> biomeEntry) {
        // Try to get the biome key from the registry entry
        Optional<class_5321<class_1959>> biomeKey = biomeEntry.method_40230();

        // Get the identifier or use plains as default
        class_2960 biomeId = biomeKey
                .map(class_5321::method_29177)
                .orElse(class_1972.field_9451.method_29177());

        // Look up the village type in our map, defaulting to plains
        String villageType = BIOME_KEY_TO_VILLAGE_TYPE.get(biomeId);
        // Biomes missing from the table, and entries without a key that fell back to the plains id
        // above, both end as plains. The result is therefore always one of the five
        // VILLAGE_STRUCTURES keys.
        return villageType != null ? villageType : "plains";
    }

    /**
     * Builds the template id from type and name, for example
     * minecraft:village/plains/houses/plains_small_house_1. It shifts the placement corner back by
     * half the template's size in x and z, using integer division, so pos lands near the middle: a
     * size of 9 by 6 moves it 4 and 3 blocks. Any exception is logged with the structure name and
     * swallowed, so one bad template does not stop the rest of the village.
     */
    private static void generateStructure(class_3218 world, class_2338 pos, String villageType, String structureName) {
        try {
            // Get the structure template manager
            class_3485 templateManager = world.method_14183();

            // Try to load the structure
            class_2960 structureId = class_2960.method_60654("minecraft:village/" + villageType + "/houses/" + structureName);
            // A missing template is logged and skipped, leaving the village one building short.
            if (!templateManager.method_15094(structureId).isPresent()) {
                LOGGER.error("Structure not found: {}", structureId);
                return;
            }
            class_3499 structure = templateManager.method_15094(structureId).get();

            if (structure != null) {
                // Set up the structure placement settings
                class_3492 placementData = new class_3492();
                placementData.method_15133(true);
                placementData.method_15131(false);
                placementData.method_16184(class_3794.field_16871);

                // Calculate offset to center the structure
                class_2338 adjustedPos = pos.method_10069(-structure.method_15160().method_10263() / 2, 0, -structure.method_15160().method_10260() / 2);

                // Place the structure
                structure.method_15172(world, adjustedPos, adjustedPos, placementData, world.method_8409(), 3);

                // Remove all jigsaw blocks after placing the structure
                removeJigsawBlocks(world, adjustedPos, structure);
            } else {
                LOGGER.error("Failed to load structure: {}", structureId);
            }
        } catch (Exception e) {
            LOGGER.error("Error generating structure: {}", structureName, e);
        }
    }

    /**
     * Must run after placement, because it reads the blocks just placed. It scans the template's
     * box widened by 2 on every side, bounds inclusive, and sets each jigsaw block to air. A size
     * of 9 by 5 by 7 gives 14 by 10 by 12, or 1680 block reads.
     */
    private static void removeJigsawBlocks(class_3218 world, class_2338 basePos, class_3499 structure) {
        // Get structure bounds
        class_2382 size = structure.method_15160();

        // Get expanded bounds to check a wider area
        int expand = 2;
        int minX = basePos.method_10263() - expand;
        int minY = basePos.method_10264() - expand;
        int minZ = basePos.method_10260() - expand;
        int maxX = basePos.method_10263() + size.method_10263() + expand;
        int maxY = basePos.method_10264() + size.method_10264() + expand;
        int maxZ = basePos.method_10260() + size.method_10260() + expand;

        // Scan through the area and remove any jigsaw blocks
        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    class_2338 checkPos = new class_2338(x, y, z);
                    if (world.method_8320(checkPos).method_26204() == class_2246.field_16540) {
                        // Replace with air
                        world.method_8501(checkPos, class_2246.field_10124.method_9564());
                    }
                }
            }
        }
    }

    /**
     * The villager count is drawn independently of the structure count, from the same world random
     * source.
     */
    private static void spawnVillagers(class_3218 world, class_2338 center) {
        class_5819 random = world.method_8409();
        int villagerCount = 5 + random.method_43048(6); // 5-10 villagers

        for (int i = 0; i < villagerCount; i++) {
            // Random position near village center
            double angle = random.method_43058() * Math.PI * 2;
            // The draw is below 1, so the distance is at least 3 and stays under 7.
            double distance = 3 + random.method_43058() * 4; // Between 3-7 blocks from center

            double x = center.method_10263() + Math.cos(angle) * distance;
            double z = center.method_10260() + Math.sin(angle) * distance;
            // The height is read from the column that holds the villager, the floor of X and Z.
            int y = world.method_8624(class_2902.class_2903.field_13202, (int)Math.floor(x), (int)Math.floor(z));

            // Create villager
            class_1646 villager = new class_1646(class_1299.field_6077, world);
            // x and z keep their fractions, while y is the whole surface height of that column.
            // Yaw is a random 0 to 360 and pitch is 0.
            villager.method_5808(x, y, z, random.method_43057() * 360, 0);

            // Add villager to world
            world.method_8649(villager);
        }
    }
}
