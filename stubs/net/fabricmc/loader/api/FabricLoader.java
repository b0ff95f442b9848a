package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/** Stand-in for Fabric Loader's FabricLoader: finds the entry points in each fabric.mod.json on the classpath. */
public interface FabricLoader {
    static FabricLoader getInstance() {
        return new FabricLoader() {
        };
    }

    /** Creates each class named under key in the mods' entrypoints. */
    default <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        try {
            for (URL mod : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(mod.openStream(), StandardCharsets.UTF_8)) {
                    JsonArray classes = JsonParser.parseReader(reader).getAsJsonObject()
                            .getAsJsonObject("entrypoints").getAsJsonArray(key);
                    for (JsonElement name : classes == null ? new JsonArray() : classes) {
                        // Each call makes new instances, unlike Fabric Loader, which creates each
                        // entry point once; only plain class-name strings are read here.
                        entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
                    }
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create the " + key + " entry points", e);
        }
        return entrypoints;
    }
}
