/*
 * Static forwarders to PropertiesCodec for normalizing a ResourceId, loading it as Properties,
 * reading one float with a default, and writing a float array into Properties.
 */
package net;

import java.util.Properties;

public class PropertiesHelper {

    public static ResourceId wrapSettings(ResourceId resources) {
        return PropertiesCodec.normalize(resources);
    }

    public static Properties toProperties(ResourceId resources) {
        return PropertiesCodec.load(resources);
    }

    /**
     * Returns whatever PropertiesCodec.readFloat yields, with defaultValue passed through for that
     * method to use.
     */
    public static float readFloat(Properties properties, String key, float defaultValue) {
        return PropertiesCodec.readFloat(properties, key, defaultValue);
    }

    public static void writeFloats(Properties properties, float[] data) {
        PropertiesCodec.writeFloats(properties, data);
    }
}
