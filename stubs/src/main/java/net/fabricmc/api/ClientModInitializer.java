// Stand-in for Fabric Loader's ClientModInitializer: the client entry point that Entrypoints runs after the main ones.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
