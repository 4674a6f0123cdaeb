/*
 * Static wrappers that each forward to one ImageTexture method and return its result. Several
 * wrapper names differ from the method they call, so the called method, not the wrapper name,
 * tells what a result means.
 */
package net;

public class ImageTextureAccess {

    public static boolean matchesName(ImageTexture s, String n) {
        return s.isEnabledFor(n);
    }

    public static boolean isReady(ImageTexture s) {
        return s.isActive();
    }

    public static float[][] getGrid(ImageTexture s) {
        return s.getNormalizedPixels();
    }

    public static int[] getValues(ImageTexture s) {
        return s.getTileIds();
    }

    public static boolean acceptsInput(ImageTexture s, AbstractStateTable t) {
        return s.intersects(t);
    }

    /**
     * Returns the value of randomColor, whatever the wrapper's name suggests.
     */
    public static int getCount(ImageTexture s) {
        return s.randomColor();
    }

    public static int getSize(ImageTexture s) {
        return s.pixelCount();
    }

    public static int applyRule(ImageTexture s, Biome2 b, GridPosition gp) {
        return s.sampleColor(b, gp);
    }

    public static void addTile(ImageTexture s, IntIdSetEntry e) {
        s.addTile(e);
    }

    /**
     * getHealth returns the texture's width, and getLevel further down returns its height.
     */
    public static int getHealth(ImageTexture s) {
        return s.getWidth();
    }

    public static int applyArea(ImageTexture s, WorldView w, double d1, double d2, double d3, int i) {
        return s.blurredColor(w, d1, d2, d3, i);
    }

    public static int getLevel(ImageTexture s) {
        return s.getHeight();
    }

    /**
     * hasTag returns the boolean from ensureTiles for the given name. The call is made every time,
     * with no caching here.
     */
    public static boolean hasTag(ImageTexture s, String n) {
        return s.ensureTiles(n);
    }

    public static int applyTarget(ImageTexture s, WorldView w, GridPosition gp) {
        return s.score(w, gp);
    }

    public static int applyIndex(ImageTexture s, int i) {
        return s.colorAtIndex(i);
    }

}
