package net.neoforged.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for NeoForge's annotation: marks the class to create for the mod ID given.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();
}
