/*
 * Writes one key and value into the given section by calling that section's put.
 */
package net;

public class DetailsWriter {
    public static void put(Path2 section, String key, Object value) {
        section.put(key, value);
    }
}
