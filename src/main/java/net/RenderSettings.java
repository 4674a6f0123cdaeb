package net;

import java.lang.reflect.Field;

/**
 * The render options handed to the entity render manager each frame, and the optional smooth
 * lighting switch of a loader that this client does not run with, so it is not there (null).
 */
public class RenderSettings {
    public static Field smoothLightingField;
}
