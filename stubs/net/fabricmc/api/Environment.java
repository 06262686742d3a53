// Stand-in for the mod loader's annotation that marks client-only classes.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
