/*
 * Converter whose convert returns the given string as is, so the value passes through untouched.
 */
package net;

class PassThroughString
extends ValueConverter<String, String> {
    final StringRemapper source;

    PassThroughString(StringRemapper remapper, DataKey dataKey) {
        super(dataKey);
        this.source = remapper;
    }

    @Override
    public String convert(Packet3 packet2, String string) {
        return string;
    }
}
