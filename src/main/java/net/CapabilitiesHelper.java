package net;

import org.lwjgl.opengl.ContextCapabilities;
import org.lwjgl.opengl.GLContext;

public class CapabilitiesHelper {
    /**
     * Capabilities of the OpenGL context current on the calling thread.
     */
    public static ContextCapabilities currentCapabilities() { return GLContext.getCapabilities(); }
}
