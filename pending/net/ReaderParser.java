/*
 * Static wrappers that build a JsonParser5 from a Reader and look up a named entry in it by key.
 */
package net;

import java.io.Reader;

public class ReaderParser {
    public static NamedEntries lookup(JsonParser5 parser, String s) {
        return parser.get(s);
    }

    public static JsonParser5 parse(Reader reader) {
        return JsonParser5.create(reader);
    }
}
