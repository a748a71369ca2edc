// Stand-in for Fabric Loader's ModInitializer: the main entry point that Entrypoints runs.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
