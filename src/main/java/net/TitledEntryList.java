/*
 * Concrete entry list whose header text comes from a translation key, built once at class load and
 * looked up through Translator with no format arguments each time the header is drawn.
 */
package net;

import java.util.List;

/**
 * EntryListWidget whose header shows a translated title.
 */
public class TitledEntryList extends EntryListWidget {

    /**
     * Holds the untranslated key, not display text.
     */
    private static final String title;

    // Decodes the title key when the class is loaded
    static {
        char[] chars = "".toCharArray();
        int index = 0;
        do {
            int mask;
            // The per-position key cycles by index modulo 7 and is XORed with 54 before it is
            // applied to each char.
            switch (index % 7) {
                case 0:
                    mask = 125;
                    break;
                case 1:
                    mask = 118;
                    break;
                case 2:
                    mask = 72;
                    break;
                case 3:
                    mask = 26;
                    break;
                case 4:
                    mask = 54;
                    break;
                case 5:
                    mask = 22;
                    break;
                default:
                    mask = 49;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (54 ^ mask));
            index++;
        } while (index < chars.length);
        // Interned so that the same key String is passed on every lookup.
        title = new String(chars).intern();
    }

    public TitledEntryList(Canvas2 owner, int width, int height, List<ListEntry> entries) {
        super(owner, width, height, entries);
    }

    @Override
    protected String getTitle() {
        return Translator.translate(title, new Object[0]);
    }
}
