/*
 * Resolves a name to an EnumValue by forwarding it to EnumValue.valueOf.
 */
package net;

public class EnumParser {
    public static EnumValue parseName(String name) {
        return EnumValue.valueOf(name);
    }
}
