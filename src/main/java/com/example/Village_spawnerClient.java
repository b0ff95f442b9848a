/*
 * Client entry point whose start-up hook does nothing, loaded only in the client environment.
 */
package com.example;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Village_spawnerClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
