package net;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The properties a font texture may come with: a file of the same name ending in .properties
 * beside the texture, read from the client's resources. A property named by a character's index
 * sets that character's width.
 */
public class PropertiesCodec {
    /** The font is read from the location it is named by. */
    public static ResourceId normalize(ResourceId font) {
        return font;
    }

    /** The font's properties; none when the font has no properties file. */
    public static Properties load(ResourceId font) {
        Properties properties = new Properties();
        String path = font.getPath();
        int dot = path.lastIndexOf('.');
        ResourceId location = new ResourceId(font.getNamespace(), (dot < 0 ? path : path.substring(0, dot)) + ".properties");
        try (InputStream in = GameClient.getInstance().resources.open(location)) {
            properties.load(in);
        } catch (IOException e) {
            // a font without a properties file keeps what was measured from its texture
        }
        return properties;
    }

    public static float readFloat(Properties properties, String key, float defaultValue) {
        String value = properties.getProperty(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** Sets the width of every character whose index names a property to that property's value. */
    public static void writeFloats(Properties properties, float[] widths) {
        for (int i = 0; i < widths.length; ++i) {
            widths[i] = readFloat(properties, Integer.toString(i), widths[i]);
        }
    }
}
