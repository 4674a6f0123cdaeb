/*
 * Builds a button that keeps a TextureCache as its parent and, when drawn, renders a translated
 * label through that parent instead of the label handed to the superclass. The translation key is
 * set up once in the static initializer, before any instance exists.
 */
package net;

class TextButton2 extends ToggleButton2 {
    final TextureCache parent;
    private static final String labelKey;

    static {
        // Decodes the label key, XOR-ed with a rotating 7-value key
        final char[] charArray = "".toCharArray();
        int position = 0;
        do {
            final int key;
            switch (position % 7) {
                case 0: {
                    key = 6;
                    break;
                }
                case 1: {
                    key = 59;
                    break;
                }
                case 2: {
                    key = 19;
                    break;
                }
                case 3: {
                    key = 39;
                    break;
                }
                case 4: {
                    key = 51;
                    break;
                }
                case 5: {
                    key = 66;
                    break;
                }
                default: {
                    key = 79;
                    break;
                }
            }
            charArray[position] = (char)(charArray[position] ^ (107 ^ key));
            ++position;
        } while (position < charArray.length);
        labelKey = new String(charArray).intern();
    }

    public TextButton2(final TextureCache parent, final int id, final int x, final int y) {
        // The last two arguments evaluate to 90 and 220; the superclass receives
        // TextureCache.getDefaultLabel, which drawLabel below does not use.
        super(id, x, y, TextureCache.getDefaultLabel(), 36 + 20 - 9 + 43, 143 + 180 - 126 + 23);
        this.parent = parent;
    }

    @Override
    public void drawLabel(final int x, final int y) {
        // Translates the key with an empty argument array, then draws the result at the given
        // position using the parent TextureCache.
        TextureCache.drawText(this.parent, Translator.translate(TextButton2.labelKey, new Object[0]), x, y);
    }
}
