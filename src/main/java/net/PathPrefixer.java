/*
 * Converter that puts a leading slash on a string unless ScreenHandler.getFlags returns null or
 * the string already starts with one, so help becomes /help and /help stays.
 */
package net;

class PathPrefixer
extends ValueConverter<String, String> {
    final ListenerHandler delegate;

    PathPrefixer(ListenerHandler listenerHandler, DataKey dataKey) {
        super(dataKey);
        this.delegate = listenerHandler;
    }

    @Override
    public String convert(Packet3 packet2, String string) {
        String[] stringArray = ScreenHandler.getFlags();
        if (stringArray == null) return string;
        if (Strings.startsWith(string, "/")) return string;
        return new StringBuilder().append("/").append(string).toString();
    }
}
