package net;

/** The vertex formats used while shaders run; no extended format is built, so they are the plain ones. */
public class ShaderDrawMode {
    public static final BufferAllocator POSITION_TEX_NORMAL = DrawMode.POSITION_TEX_NORMAL;
}
