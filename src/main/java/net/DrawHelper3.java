/*
 * Static helpers that forward item drawing, labelled sprites and text, overlays and the enabled
 * flag to a DrawState, plus a static guard int set during class init.
 */
package net;

public class DrawHelper3 {

    static {
        // Static initializers run in textual order: guardValue still holds its default 0 here,
        // isGuardClear returns 1, so the guard becomes 96.
        if (isGuardClear() != 0) setGuardValue(96);
    }

    /**
     * Declared after the static block with no initializer, so the 96 written above survives;
     * adding an initializer such as = 0 would overwrite it when class init reaches this line.
     */
    private static int guardValue;

    /**
     * Float coordinates here, while drawSprite and drawTile take ints.
     */
    public static void drawAt(DrawState state, ItemStack itemStack, float x, float y) {
        state.drawAt(itemStack, x, y);
    }

    public static void drawSprite(DrawState state, TextRenderer2 fontRenderer2, ItemStack itemStack, int x, int y) {
        state.drawSprite(fontRenderer2, itemStack, x, y);
    }

    public static void drawPoint(DrawState state, ItemStack itemStack, float x, float y) {
        state.drawPoint(itemStack, x, y);
    }

    public static void drawLine(DrawState state, EntityQuery entityQuery, int i) {
        state.drawLine(entityQuery, i);
    }

    public static void drawLabeledSprite(DrawState state, TextRenderer2 fontRenderer2, ItemStack itemStack, int x, int y, String s) {
        state.drawLabeledSprite(fontRenderer2, itemStack, x, y, s);
    }

    public static void drawWithColor(DrawState state, ItemStack itemStack, TransformType drawStyle) {
        state.drawWithColor(itemStack, drawStyle);
    }

    /**
     * Returns the state's RenderCache2 from getCache, not the DrawState itself.
     */
    public static RenderCache2 getDrawState(DrawState state) {
        return state.getCache();
    }

    public static void drawLabeledText(DrawState state, TextRenderer textrenderer, ItemStack itemStack, float x, float y, String label) {
        state.drawLabeledText(textrenderer, itemStack, x, y, label);
    }

    public static void drawWithOverlay(DrawState state, ItemStack itemStack, EntityQuery entityQuery) {
        state.drawWithOverlay(itemStack, entityQuery);
    }

    public static boolean isDrawn(DrawState state, ItemStack itemStack) {
        return state.isDrawn(itemStack);
    }

    public static void drawShape(DrawState state, ItemStack itemStack, LivingCreature livingEntity, TransformType drawStyle) {
        state.drawShape(itemStack, livingEntity, drawStyle);
    }

    public static void drawTile(DrawState state, TextRenderer textrenderer, ItemStack itemStack, int x, int y) {
        state.drawTile(textrenderer, itemStack, x, y);
    }

    public static void setDrawEnabled(DrawState state, boolean flag) {
        state.setDrawEnabled(flag);
    }

    public static void setGuardValue(int _value) { guardValue = _value;}
    public static int getGuardValue() { return guardValue;}
    // 1 when the guard value is still 0, otherwise 0
    public static int isGuardClear() {return getGuardValue() == 0 ? 1 : 0;}
}
