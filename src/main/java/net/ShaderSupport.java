package net;

public class ShaderSupport {
    /** Whether shader programs are loaded (see GfxBackend). */
    public static boolean isEnabled() { return Gfx.isLoaded(); }
}
