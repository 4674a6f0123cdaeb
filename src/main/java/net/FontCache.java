/*
 * Lazily built, sorted cache of text renderers keyed by font size, each one derived from a single
 * base font, with the given Input returned as its state.
 */
package net;

import it.unimi.dsi.fastutil.ints.Int2ObjectAVLTreeMap;

import java.awt.Font;

public final class FontCache extends Int2ObjectAVLTreeMap<TextRenderer> implements StateProvider {

    private final Input provider;
    private final Font font;

    private FontCache(Input lazyScreenGroup, Font font) {
        this.provider = lazyScreenGroup;
        this.font = font;
    }

    public static StateProvider create(Input lazyScreenGroup, Font font) {
        return new FontCache(lazyScreenGroup, font);
    }

    @Override
    public TextRenderer getStateAt(int index) {
        // The key is used as the size; on a miss a renderer is built from the font derived with
        // style 0 at that size, and it is reused on later calls.
        return this.computeIfAbsent(index, size -> CharRenderer.createDefault(FontHelper.deriveFontStyleSize(this.font, 0, size)));
    }

    @Override
    public Input getState() {
        return this.provider;
    }
}
