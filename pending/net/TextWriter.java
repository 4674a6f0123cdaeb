/*
 * Forwards text setting and rendering to a LabelWidget2. It also keeps a static String array,
 * created with four slots at class load unless already set; setTextCache can replace it with any
 * array, null included.
 */
package net;

public class TextWriter {
    public static void writeText(LabelWidget2 label, String text) {
        label.setText(text);
    }

    public static void writeComponent(LabelWidget2 label, GuiGraphics graphics, int x, int y) {
        label.render(graphics, x, y);
    }
    private static String[] textCache;

    public static void setTextCache(String[] cache) {
        textCache = cache;
    }

    public static String[] getTextCache() {
        return textCache;
    }

    static {
        if (getTextCache() == null) {
            setTextCache(new String[4]);
        }
    }
}
