package net;

import java.awt.Font;
import java.awt.FontFormatException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Makes the renderers of a client font: its TrueType file is read from the resources; when the
 * file is not there the plain system sans-serif stands in for it.
 */
public class FontSettings {
    public static final Provider DEFAULT = input -> FontCache.create(input, load(input));

    static Font load(Input input) {
        try (InputStream in = FontSettings.class.getResourceAsStream("/assets/fonts/" + input.getText() + ".ttf")) {
            if (in != null) {
                return Font.createFont(Font.TRUETYPE_FONT, in);
            }
        } catch (IOException | FontFormatException e) {
            // an unreadable file is treated as a missing one
        }
        return new Font(Font.SANS_SERIF, Font.PLAIN, 1);
    }
}
