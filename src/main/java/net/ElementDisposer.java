package net;

/** Lets go of the renderer's overlay effect; the stand-in renderer holds no GL resources for one. */
public class ElementDisposer {
    public static void dispose(Object element) {
    }
}
