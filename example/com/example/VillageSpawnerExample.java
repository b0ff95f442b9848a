package com.example;

import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3499;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

/**
 * The example start, run on the stand-ins in stubs/: it does the host's part (starts the mod as
 * Fabric Loader does, makes a server world for the biome named on the command line, plains when
 * none, and gives it a small house template) and uses the item, printing what each use did.
 */
public class VillageSpawnerExample {
    /** A small house: a grass block with a bell on it and a jigsaw block beside the bell. */
    static final class_3499 HOUSE = new class_3499(new class_2382(3, 2, 3), Map.of(
            new class_2382(1, 0, 1), class_2246.field_10219.method_9564(),
            new class_2382(1, 1, 1), class_2246.field_16332.method_9564(),
            new class_2382(2, 1, 1), class_2246.field_16540.method_9564()));

    /** Starts the mod as Fabric Loader does and returns the item found in the item registry. */
    static class_1792 startMod() {
        FabricLoader loader = FabricLoader.getInstance();
        // Runs the entry points in the order main, client, fabric-datagen, each read again from
        // every fabric.mod.json on the classpath.
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        loader.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)
                .forEach(entrypoint -> entrypoint.onInitializeDataGenerator(new FabricDataGenerator()));
        // Gives null when nothing was registered under this id, since the registry lookup here is
        // a plain map get.
        return class_7923.field_41178.method_10223(class_2960.method_60654("village_spawner:village_spawner"));
    }

    /** A server world of the biome (null: no key), ground at y 64, the house under each type's small houses 1 to 8. */
    static class_3218 world(class_5321<class_1959> biome) {
        // Seed 7 fixes the world's random, so the example and the tests see the same draws on each
        // run.
        class_3218 world = new class_3218(64, biome, 7);
        // HOUSE goes under 40 ids (5 types times 8 houses); any other id finds no template.
        for (String type : List.of("plains", "desert", "savanna", "taiga", "snowy")) {
            for (int i = 1; i <= 8; i++) {
                world.method_14183().files.put(class_2960.method_60654(
                        "minecraft:village/" + type + "/houses/" + type + "_small_house_" + i), HOUSE);
            }
        }
        return world;
    }

    public static void main(String[] args) {
        class_1792 item = startMod();
        class_1799 stack = new class_1799(item, 16);
        // The test expects PASS from this client world and the stack left at 16.
        class_1269 result = item.method_7884(new class_1838(new class_1937(true) {}, new class_2338(0, 64, 0), stack));
        System.out.println("client world: " + name(result) + ", stack " + stack.method_7947());

        // A name without a colon gets the minecraft namespace, so "desert" becomes
        // minecraft:desert.
        class_3218 world = world(new class_5321<>(class_2960.method_60654(args.length > 0 ? args[0] : "plains")));
        // Two uses on one world with one stack; the second is far from the first and at negative
        // coordinates.
        for (class_2338 pos : List.of(new class_2338(10, 63, 20), new class_2338(-100, 63, -200))) {
            // Read before the use, so this is the column's surface before anything is built there.
            int surfaceY = world.method_8624(class_2902.class_2903.field_13202, pos.method_10263(), pos.method_10260());
            // entities only grows, so this use's villagers are those from index before onward.
            int before = world.entities.size();
            // Cleared so the listing below shows only the ids this use looked up, misses included.
            world.method_14183().templates.clear();
            result = item.method_7884(new class_1838(world, pos, stack));
            System.out.println("server world at " + pos + ": " + name(result) + ", stack " + stack.method_7947()
                    + ", surface y " + surfaceY);
            // From one below to two above the surface reading taken before the use.
            for (int y = surfaceY - 1; y <= surfaceY + 2; y++) {
                System.out.println("  centre y " + y + ": " + world.method_8320(new class_2338(pos.method_10263(), y, pos.method_10260())));
            }
            world.method_14183().templates.forEach((id, template) ->
                    System.out.println("  " + id + (template.isPresent() ? ": template" : ": no template")));
            System.out.println("  jigsaw blocks left: " + world.blocks.values().stream()
                    .filter(state -> state.method_26204() == class_2246.field_16540).count());
            List<class_1297> villagers = world.entities.subList(before, world.entities.size());
            System.out.println("  villagers: " + villagers.size());
            for (class_1297 villager : villagers) {
                System.out.printf("    %.2f %.2f %.2f%n", villager.method_23317(), villager.method_23318(), villager.method_23321());
            }
        }
    }

    private static String name(class_1269 result) {
        // Any result other than field_5812 prints as PASS.
        return result == class_1269.field_5812 ? "SUCCESS" : "PASS";
    }
}
