/*
 * Checks the mod end to end against the stubs. ITEM is created once, by starting the mod from
 * fabric.mod.json as the example does. Each test builds its own world from
 * VillageSpawnerExample.world, so no blocks, entities or template lookups carry over between
 * tests. The tests use the item, then read the world's block map, entity list and the template
 * manager's lookup record to check what the use built, spawned and asked for.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3499;
import net.minecraft.class_5321;

/** Starts the mod through fabric.mod.json, as the example does, and uses its item. */
class VillageSpawnerTest {
    /**
     * Static, so the mod starts once when the class loads and every test shares the same
     * registered item.
     */
    private static final class_1792 ITEM = VillageSpawnerExample.startMod();

    private static class_2248 blockAt(class_3218 world, int x, int y, int z) {
        return world.method_8320(new class_2338(x, y, z)).method_26204();
    }

    @Test
    void loadingRegistersTheItemAndCreatesEachEntryPoint() {
        assertInstanceOf(Village_spawner.VillageSpawnerItem.class, ITEM);
        FabricLoader loader = FabricLoader.getInstance();
        // get(0) takes the first class listed under the key across every fabric.mod.json found, so
        // the mod's class must come first.
        assertInstanceOf(Village_spawnerClient.class, loader.getEntrypoints("client", ClientModInitializer.class).get(0));
        assertInstanceOf(Village_spawnerDataGenerator.class,
                loader.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class).get(0));
    }

    @Test
    void useOnTheServerBuildsTheVillageAndTakesOneItem() {
        class_3218 world = VillageSpawnerExample.world(class_1972.field_9451);
        class_1799 stack = new class_1799(ITEM, 16);
        // Clicked at y 40, below the ground. One use takes one item, so 16 becomes 15.
        assertEquals(class_1269.field_5812, ITEM.method_7884(new class_1838(world, new class_2338(10, 40, 20), stack)));
        assertEquals(15, stack.method_7947());

        // The square lies at the surface height of the clicked column, 64, whatever block was clicked.
        for (int x = 8; x <= 12; x++) {
            for (int z = 18; z <= 22; z++) {
                assertEquals(class_2246.field_10219, blockAt(world, x, 64, z));
                // Layer 65 over x 8 to 12 and z 18 to 22 must be air, except the bell above the
                // clicked column 10, 20.
                assertEquals(x == 10 && z == 20 ? class_2246.field_16332 : class_2246.field_10124, blockAt(world, x, 65, z));
            }
        }
        assertTrue(world.entities.size() >= 5 && world.entities.size() <= 10, "villagers: " + world.entities.size());
        for (class_1297 villager : world.entities) {
            double distance = Math.hypot(villager.method_23317() - 10, villager.method_23321() - 20);
            assertTrue(distance >= 3 && distance <= 7, "villager at " + distance);
        }

        // Ids without a template were skipped; each placed house left its bell on its grass and no jigsaw block.
        Map<class_2960, Optional<class_3499>> asked = world.method_14183().templates;
        assertTrue(asked.containsValue(Optional.empty()) && asked.containsValue(Optional.of(VillageSpawnerExample.HOUSE)));
        // Counts the bells other than the centre one, and the peek asserts that each stands on
        // grass, as in HOUSE.
        long houseBells = world.blocks.entrySet().stream()
                .filter(block -> block.getValue().method_26204() == class_2246.field_16332)
                .filter(block -> !block.getKey().equals(new class_2338(10, 65, 20)))
                .peek(bell -> assertEquals(class_2246.field_10219, world.method_8320(bell.getKey().method_10069(0, -1, 0)).method_26204()))
                .count();
        assertTrue(houseBells > 0);
        // HOUSE contains a jigsaw block and the stub's place ignores processors, yet no jigsaw
        // block may remain after the houses are placed.
        assertFalse(world.blocks.values().stream().anyMatch(state -> state.method_26204() == class_2246.field_16540));
    }

    @Test
    void villagersAtNegativeCoordinatesStandOnTheirOwnColumn() {
        class_3218 world = VillageSpawnerExample.world(class_1972.field_9451);
        // The ground is one block higher on odd x and two higher on odd z.
        for (int x = -60; x <= -20; x++) {
            for (int z = -60; z <= -20; z++) {
                // floorMod keeps negatives at 0 or 1, where % would give -1. At x -41 and z -41
                // the loop sets y 64 to 66, so that column's surface is 67.
                for (int y = 64; y < 64 + Math.floorMod(x, 2) + 2 * Math.floorMod(z, 2); y++) {
                    world.method_8501(new class_2338(x, y, z), class_2246.field_10219.method_9564());
                }
            }
        }
        // The clicked column -40, -40 is even on both axes, so its surface is 64.
        ITEM.method_7884(new class_1838(world, new class_2338(-40, 64, -40), new class_1799(ITEM, 16)));
        assertFalse(world.entities.isEmpty());
        for (class_1297 villager : world.entities) {
            // floor, not an int cast, puts x -40.5 in column -41; a cast would give -40.
            int x = (int) Math.floor(villager.method_23317()), z = (int) Math.floor(villager.method_23321());
            assertEquals(world.method_8624(class_2902.class_2903.field_13202, x, z), villager.method_23318(), x + " " + z);
        }
    }

    @Test
    void useOnTheClientChangesNothing() {
        class_1799 stack = new class_1799(ITEM, 16);
        // A world built with true is a client world: the use gives PASS and the stack keeps its
        // 16.
        assertEquals(class_1269.field_5811, ITEM.method_7884(new class_1838(new class_1937(true) {}, new class_2338(0, 64, 0), stack)));
        assertEquals(16, stack.method_7947());
    }

    @Test
    void theBiomeChoosesTheVillageType() {
        assertTemplatesAskedUnder("village/desert/houses/", class_1972.field_9424);
        // An unlisted biome, and a biome entry with no key (null), are both expected to fall back
        // to plains houses.
        assertTemplatesAskedUnder("village/plains/houses/", new class_5321<>(class_2960.method_60654("forest")));
        assertTemplatesAskedUnder("village/plains/houses/", null);
    }

    private static void assertTemplatesAskedUnder(String folder, class_5321<class_1959> biome) {
        class_3218 world = VillageSpawnerExample.world(biome);
        ITEM.method_7884(new class_1838(world, new class_2338(0, 64, 0), new class_1799(ITEM, 16)));
        // Checked so that the loop below cannot pass on an empty map.
        assertFalse(world.method_14183().templates.isEmpty());
        for (class_2960 id : world.method_14183().templates.keySet()) {
            assertTrue(id.toString().startsWith("minecraft:" + folder), id::toString);
        }
    }
}
