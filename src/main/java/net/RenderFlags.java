package net;

import java.util.ArrayList;
import java.util.List;

/**
 * Render switches shared by the block and buffer code, and the flag the render modules read.
 */
public class RenderFlags {
    /** When false, colours written into vertex buffers get alpha 0. */
    public static boolean colorEnabled = true;
    /** Draws blocks straight from their faces, skipping the model lookup. */
    public static boolean useFastPath;
    /** Block positions the renderer noted for later work. */
    public static List pendingPositions = new ArrayList();
    private static int flag;

    public static void setFlag(int value) { flag = value; }
    public static int getFlagA() { return flag; }
    public static int getFlagB() { return flag; }
    public static int getRenderFlag() { return flag; }
    public static int getTargetFlag() { return flag; }
    public static int getMode() { return flag; }
}
