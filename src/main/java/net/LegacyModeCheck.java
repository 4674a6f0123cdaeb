package net;

/** Set to take the ARB multitexture calls even where OpenGL 1.3 has them in core. */
public class LegacyModeCheck {
    private static boolean active;

    public static boolean isActive() { return active; }
}
