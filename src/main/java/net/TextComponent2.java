/*
 * Holds one mutable text value, empty on construction, and renders it in toString after a fixed
 * prefix, followed by a quote and a closing brace. A static Logger3 array is shared by all
 * instances. The constructor and toString read or reset it together with Logger3's marker.
 */
package net;

public class TextComponent2 extends SlotRef {
    private String text;
    private static Logger3[] cache;
    /**
     * Fixed prefix that toString writes before the text; built once in the static initializer
     * below.
     */
    private static final String decoded;
    static { if (getCache() == null) setCache(new Logger3[3]); }

    static {
        final char[] data = "".toCharArray();
        final int len = data.length;
        int i = 0;
        do {
            final char ch = data[i];
            final int key = 38;
            final int step;
            switch (i % 7) {
                case 0: step = 42; break;
                case 1: step = 60; break;
                case 2: step = 84; break;
                case 3: step = 77; break;
                case 4: step = 68; break;
                case 5: step = 84; break;
                default: step = 23; break;
            }
            final int m = key ^ step;
            data[i] = (char) (ch ^ m);
            i++;
        } while (i < len);
        decoded = new String(data).intern();
    }

    public TextComponent2(World4 r) {
        super(r);
        this.text = "";
        // While Logger3's marker is null, each construction replaces the shared array with a fresh
        // three-slot one.
        if (Logger3.getMarker() == null) setCache(new Logger3[3]);
    }

    public String getText() {
        return text;
    }

    public void setText(String c) {
        this.text = c;
    }

    @Override
    public String toString() {
        final Logger3[] loggers = getCache();
        final StringBuilder sb = new StringBuilder();

        sb.append(decoded);
        sb.append(text);
        sb.append('\'');
        sb.append('}');
        String result = sb.toString();
        // When the shared array is null at call time, rendering also sets Logger3's marker to an
        // empty string.
        if (loggers == null) Logger3.setMarker("");
        return result;
    }

    public static void setCache(Logger3[] cache) {
        TextComponent2.cache = cache;
    }

    public static Logger3[] getCache() {
        return cache;
    }
}
