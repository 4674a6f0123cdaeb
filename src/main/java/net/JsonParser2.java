/*
 * Turns a JSON-like text into a tree of loader nodes and returns the root, loaded as an
 * NbtCompound. parse first checks the input and uses countTopLevel to demand exactly one top-level
 * structure. parseNode then recursively splits an object or array body into entries. extractToken
 * and scanValue cut off one entry at a time, parseEntry splits it into key and value through
 * extractKey and extractValue, and parseNode is called again on the value. indexOfUnquoted and
 * isEscaped give quote-aware scanning to these steps, and every message and the validator pattern
 * come from decrypt's lazily decoded string table.
 */
package net;

import java.util.Stack;
import java.util.regex.Pattern;

public final class JsonParser2 {
    /**
     * Trims the input, runs the prefix check and the single-root check, then parses the whole text
     * under a decoded root key and casts the loaded result. Malformed input raises
     * ResourceException, and the cast throws ClassCastException if the loaded root is not an
     * NbtCompound.
     */
    public static NbtCompound parse(String json) throws ResourceException {
        String trimmed = StringUtils2.trim(json);
        if (!StringUtils2.startsWith(trimmed, ""))
            throw new ResourceException(JsonParser2.decrypt(-13096, -25491));
        // countTopLevel also rejects unbalanced quotes and brackets, so parseNode only receives
        // text whose nesting is consistent.
        if (JsonParser2.countTopLevel(trimmed) != 1)
            throw new ResourceException(JsonParser2.decrypt(-13100, -3432));
        return (NbtCompound) JsonParser2.parseNode(JsonParser2.decrypt(-13090, -15729), trimmed).load();
    }

    /**
     * Checks quoting and bracket nesting in one pass and counts the structures that open at depth
     * zero. For example, {}{} yields 2 and {[]} yields 1. A quote toggles inStr unless isEscaped
     * reports an unescaped backslash before it, and characters inside strings are skipped, so
     * brackets there are never counted.
     */
    static int countTopLevel(String s) throws ResourceException {
        int count = 0;
        boolean inStr = false;
        // Holds the open brackets still waiting for their closer; a closer must match the top
        // entry or the input is rejected.
        Stack st = new Stack();
        for (int i = 0; i < StringUtils2.length(s); i++) {
            char c = StringUtils2.charAt(s, i);
            if (c == '"' && !JsonParser2.isEscaped(s, i)) {
                inStr = !inStr;
                continue;
            }
            // an escaped quote is only valid inside a string
            if (c == '"' && !inStr)
                throw new ResourceException(StringUtilAppend.message(JsonParser2.decrypt(-13103, 25620), s));
            if (inStr) continue;
            if (c == '{' || c == '[') {
                // Only an opener met with an empty stack starts a new top-level structure, so
                // nested openers do not raise the count.
                if (StackUtil.isEmpty(st)) count++;
                StackUtil.push(st, CharUtil.boxChar(c));
            } else if (c == '}') {
                if (StackUtil.isEmpty(st) || CharUtil.unbox((Character) StackUtil.pop(st)) != '{')
                    throw new ResourceException(StringUtilAppend.message(JsonParser2.decrypt(-13093, -19947), s));
            } else if (c == ']') {
                if (StackUtil.isEmpty(st) || CharUtil.unbox((Character) StackUtil.pop(st)) != '[')
                    throw new ResourceException(StringUtilAppend.message(JsonParser2.decrypt(-13104, 12909), s));
            }
        }
        // An unclosed string or any unclosed bracket is an error, checked after the loop so that
        // the whole text has been scanned.
        if (inStr) throw new ResourceException(StringUtilAppend.message(JsonParser2.decrypt(-13089, 17968), s));
        if (!StackUtil.isEmpty(st)) throw new ResourceException(StringUtilAppend.message(JsonParser2.decrypt(-13094, -10255), s));
        // A non-empty input without brackets counts as a single top-level entry
        if (count == 0 && !StringUtils2.isEmpty(s)) count = 1;
        return count;
    }

    /**
     * Varargs adapter used by parseEntry: args[0] is the key, args[1] is the node text, and any
     * further elements are ignored. Fewer than two elements throw ArrayIndexOutOfBoundsException.
     */
    static AbstractLoader parseNode(String... args) throws ResourceException {
        return JsonParser2.parseNode(args[0], args[1]);
    }

    /**
     * Builds one node. The first branch makes a JsonObjectNode from the body between the first and
     * last characters. The second makes a JsonArrayNode when MatchUtil.matches reports no full
     * match against validator. Anything else becomes a JsonValueNode. Both body loops peel off one
     * entry at a time, parse it, and drop it together with the single delimiter that follows.
     */
    static AbstractLoader parseNode(String key, String node) throws ResourceException {
        String trimmed = StringUtils2.trim(node);
        if (StringUtils2.startsWith(trimmed, "")) {
            String inner = StringUtils2.substringBetween(trimmed, 1, StringUtils2.length(trimmed) - 1);
            JsonObjectNode obj = new JsonObjectNode(key);
            while (!StringUtils2.isEmpty(inner)) {
                // Keyed mode makes extractToken demand an unquoted colon, so every object member
                // must carry a key.
                String pair = JsonParser2.extractToken(inner, true);
                if (!StringUtils2.isEmpty(pair)) ListUtil2.add(obj.children, JsonParser2.parseEntry(pair, false));
                // When the entry runs to the end of the body, no delimiter is left to read, so the
                // loop stops instead of reading past the end.
                if (StringUtils2.length(inner) < StringUtils2.length(pair) + 1) break;
                // The character right after the entry is its separator. For the body a:1,b:2 the
                // first entry is a:1, the delimiter at index 3 is a comma, and the next round
                // starts with b:2.
                char delim = StringUtils2.charAt(inner, StringUtils2.length(pair));
                // Only a comma or a bracket may follow an entry. Any other character raises an
                // exception that quotes it and the rest of the body.
                if (delim != ',' && delim != '{' && delim != '}' && delim != '[' && delim != ']')
                    throw new ResourceException(StringUtilAppend.append(StringUtilAppend.append(StringUtilAppend.append(
                            StringUtilAppend.append(new StringBuilder(), JsonParser2.decrypt(-13101, -27745)), delim),
                            JsonParser2.decrypt(-13102, 13597)),
                            StringUtils2.substringFrom(inner, StringUtils2.length(pair))).toString());
                // Drops the entry and its one delimiter character; the body gets shorter on every
                // round, so the loop ends.
                inner = StringUtils2.substringFrom(inner, StringUtils2.length(pair) + 1);
            }
            return obj;
        } else if (StringUtils2.startsWith(trimmed, "") && !MatchUtil.matches(RegexUtil.matcher(validator, trimmed))) {
            String inner = StringUtils2.substringBetween(trimmed, 1, StringUtils2.length(trimmed) - 1);
            JsonArrayNode arr = new JsonArrayNode(key);
            while (!StringUtils2.isEmpty(inner)) {
                // Unkeyed mode tolerates a missing colon, so an array element can be scanned from
                // its first character.
                String pair = JsonParser2.extractToken(inner, false);
                // Elements go through parseEntry with isKey true. An element with no unquoted
                // colon therefore gets an empty key, and its whole trimmed text becomes the value.
                if (!StringUtils2.isEmpty(pair)) ListUtil2.add(arr.children, JsonParser2.parseEntry(pair, true));
                if (StringUtils2.length(inner) < StringUtils2.length(pair) + 1) break;
                char delim = StringUtils2.charAt(inner, StringUtils2.length(pair));
                if (delim != ',' && delim != '{' && delim != '}' && delim != '[' && delim != ']')
                    throw new ResourceException(StringUtilAppend.append(StringUtilAppend.append(StringUtilAppend.append(
                            StringUtilAppend.append(new StringBuilder(), JsonParser2.decrypt(-13097, 9302)), delim),
                            JsonParser2.decrypt(-13091, 29770)),
                            StringUtils2.substringFrom(inner, StringUtils2.length(pair))).toString());
                // As in the object loop, the element and its single delimiter are removed before
                // the next round.
                inner = StringUtils2.substringFrom(inner, StringUtils2.length(pair) + 1);
            }
            return arr;
        } else {
            // Text that takes neither branch is kept, trimmed, as a leaf value under the given
            // key.
            return new JsonValueNode(key, trimmed);
        }
    }

    /**
     * The parameter named key holds the whole entry text. It is split into key and value, and the
     * value is parsed recursively, with isKey passed unchanged to both extractors.
     */
    private static AbstractLoader parseEntry(String key, boolean isKey) throws ResourceException {
        return JsonParser2.parseNode(new String[]{JsonParser2.extractKey(key, isKey), JsonParser2.extractValue(key, isKey)});
    }

    /**
     * Finds the first unquoted colon and comma in the remaining body, checks their order, and
     * hands the colon position to scanValue, which returns the leading entry text. In unkeyed mode
     * the colon position becomes -1 when there is no colon or its index exceeds the comma index
     * (including a comma index of -1), so scanning starts at index 0.
     */
    private static String extractToken(String i, boolean isKey) throws ResourceException {
        // indexOfUnquoted stops at the first unquoted opening bracket, so a colon or comma inside
        // a nested structure is never found here.
        int colonPos = JsonParser2.indexOfUnquoted(i, ':');
        int braceIdx = JsonParser2.indexOfUnquoted(i, ',');
        // In keyed mode a colon is required and must come before the first comma
        if (isKey) {
            if (colonPos == -1) throw new ResourceException(StringUtilAppend.message(JsonParser2.decrypt(-13105, 22117), i));
            if (braceIdx != -1 && braceIdx < colonPos) throw new ResourceException(StringUtilAppend.message(JsonParser2.decrypt(-13107, 25423), i));
        } else {
            if (colonPos == -1 || colonPos > braceIdx) colonPos = -1;
        }
        return JsonParser2.scanValue(i, colonPos);
    }

    /**
     * Walks from just after cp and returns the prefix of i that forms one entry. The entry ends at
     * a comma outside quotes and brackets, or just after the closing quote when visible text
     * follows it, or else at the end of the string. For cp = 1 and i = a:"x" y,b, the quote closes
     * at index 4, the y at index 6 triggers the early return, and the result is a:"x".
     */
    private static String scanValue(String i, int cp) throws ResourceException {
        boolean inQ = false;
        boolean anyQ = false, hasNonWS = false;
        int lastNonWS = 0;
        Stack st = new Stack();
        // Starts one past the colon; with cp = -1 the scan begins at index 0.
        int j = cp + 1;
        for (; j < StringUtils2.length(i); j++) {
            char c = StringUtils2.charAt(i, j);
            if (c == '"') {
                if (!JsonParser2.isEscaped(i, j)) {
                    inQ = !inQ;
                    // the value is quoted if the quote comes before any other visible character
                    if (inQ && !hasNonWS) anyQ = true;
                    // Remembers where the quoted value closed, so the early return can cut right
                    // after it.
                    if (!inQ) lastNonWS = j;
                } else {
                    // An escaped quote outside a quoted region is rejected.
                    if (!inQ) throw new ResourceException(StringUtilAppend.message(JsonParser2.decrypt(-13099, 22595), i));
                }
            } else if (!inQ) {
                if (c == '{' || c == '[') {
                    StackUtil.push(st, CharUtil.boxChar(c));
                } else if (c == '}' || c == ']') {
                    // Each closer must match the most recent opener. An unmatched closer is an
                    // error, and the message is chosen by the bracket type.
                    char expect = c == '}' ? '{' : '[';
                    if (StackUtil.isEmpty(st) || CharUtil.unbox((Character) StackUtil.pop(st)) != expect)
                        throw new ResourceException(StringUtilAppend.message(
                                c == '}' ? JsonParser2.decrypt(-13098, -16692) : JsonParser2.decrypt(-13095, -14338), i));
                } else if (c == ',' && StackUtil.isEmpty(st)) {
                    // a comma outside nested structures ends the field
                    return StringUtils2.substringBetween(i, 0, j);
                }
            }
            // Whitespace neither ends the value nor counts as visible text, so spaces before an
            // opening quote still let anyQ be set.
            if (CharUtil.isWhitespace(c)) continue;
            if (!inQ && anyQ && lastNonWS != j) {
                // visible text after the closing quote ends the value
                return StringUtils2.substringBetween(i, 0, lastNonWS + 1);
            }
            hasNonWS = true;
        }
        // No top-level comma was found, so the entry runs to the end, with j equal to the string
        // length here.
        return StringUtils2.substringBetween(i, 0, j);
    }

    /**
     * Returns the trimmed text before the first unquoted colon. With isKey true the text is
     * trimmed first and a missing colon gives an empty key. With isKey false a missing colon
     * throws.
     */
    private static String extractKey(String i, boolean isKey) throws ResourceException {
        if (isKey) {
            i = StringUtils2.trim(i);
            if (StringUtils2.startsWith(i, "") || StringUtils2.startsWith(i, ""))
                return "";
        }
        int colonPos = JsonParser2.indexOfUnquoted(i, ':');
        if (colonPos == -1) {
            if (isKey) return "";
            throw new ResourceException(StringUtilAppend.message(JsonParser2.decrypt(-13106, -20767), i));
        }
        return StringUtils2.trim(StringUtils2.substringBetween(i, 0, colonPos));
    }

    /**
     * Counterpart of extractKey that returns the trimmed text after the first unquoted colon. With
     * isKey true a missing colon returns the whole trimmed text as the value. With isKey false it
     * throws the same message as extractKey.
     */
    private static String extractValue(String i, boolean isKey) throws ResourceException {
        if (isKey) {
            i = StringUtils2.trim(i);
            if (StringUtils2.startsWith(i, "") || StringUtils2.startsWith(i, ""))
                return i;
        }
        int colonPos = JsonParser2.indexOfUnquoted(i, ':');
        if (colonPos == -1) {
            if (isKey) return i;
            throw new ResourceException(StringUtilAppend.message(JsonParser2.decrypt(-13106, -20767), i));
        }
        return StringUtils2.trim(StringUtils2.substringFrom(i, colonPos + 1));
    }

    /**
     * Returns the index of the first c outside double quotes. It returns -1 when c is absent or
     * when an unquoted opening brace or bracket comes first. Quote characters are skipped, so they
     * never match, even when c is a quote.
     */
    private static int indexOfUnquoted(String str, char c) {
        boolean inQuote = false; // start outside quotes
        for (int i = 0; i < StringUtils2.length(str); i++) {
            char ch = StringUtils2.charAt(str, i);
            if (ch == '"') {
                if (!JsonParser2.isEscaped(str, i)) {
                    inQuote = !inQuote;
                }
                continue;
            }
            if (!inQuote) {
                if (ch == c) return i;
                // Abort if a brace/bracket is reached outside a string
                if (ch == '{' || ch == '[') return -1;
            }
        }
        return -1;
    }

    /**
     * A character is escaped when the one before it is a backslash that is not itself escaped, and
     * the recursion walks back through a run of backslashes. For "a", two backslashes, then a
     * quote, the second backslash is escaped by the first, so the quote is not escaped.
     */
    private static boolean isEscaped(String str, int pos) {
        return pos > 0 && StringUtils2.charAt(str, pos - 1) == '\\' && !JsonParser2.isEscaped(str, pos - 1);
    }

    // encrypted string table, unpacked once at class load
    private static final String[] strings;
    /**
     * Lazily filled cache parallel to strings: slot n holds the decoded form of strings[n] once
     * decrypt has produced it.
     */
    private static final String[] decodedStrings;
    /**
     * Compiled once from a decoded table entry; parseNode takes the array branch only when
     * MatchUtil.matches reports false for it.
     */
    private static final Pattern validator;

    static {
        // Fills the 19-entry table by XOR-decoding chunks of two packed blocks, the first with
        // seed 90 and the second with seed 91. Each character is XORed with the seed combined with
        // one of seven masks, picked by its index modulo 7.
        String[] table = new String[19];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        // The first chunk's length is set here; each later length is read from the packed text
        // itself.
        char chunkLength = '\u0016';
        int seed = 90;
        int pos = -1;
        while (true) {
            pos++;
            // pos is raised by one before each chunk, which skips the length character that
            // precedes it.
            char[] chunk = packed.substring(pos, pos + chunkLength).toCharArray();
            int idx = 0;
            do {
                int mask;
                switch (idx % 7) {
                    case 0:
                        mask = 98;
                        break;
                    case 1:
                        mask = 44;
                        break;
                    case 2:
                        mask = 80;
                        break;
                    case 3:
                        mask = 88;
                        break;
                    case 4:
                        mask = 77;
                        break;
                    case 5:
                        mask = 41;
                        break;
                    default:
                        mask = 93;
                        break;
                }
                chunk[idx] = (char) (chunk[idx] ^ (seed ^ mask));
                idx++;
            } while (idx < chunk.length);
            table[count++] = new String(chunk).intern();
            // the character after each chunk holds the next chunk's length
            if ((pos += chunkLength) < packedLength) {
                chunkLength = packed.charAt(pos);
                continue;
            }
            // The loop stops once the second block, decoded with seed 91, is used up.
            if (seed == 91) {
                break;
            }
            // the second packed block uses the next seed
            packed = "";
            packedLength = packed.length();
            chunkLength = '2';
            seed = 91;
            pos = -1;
        }
        strings = table;
        // Created empty, with the same size as the table; entries are decoded on first use.
        decodedStrings = new String[19];
        // validator must be compiled after strings and decodedStrings are assigned, because
        // decrypt reads both.
        validator = RegexUtil.compile(JsonParser2.decrypt(-13092, 5823));
    }

    /**
     * Decodes one table entry on its first request and caches the interned result, so later calls
     * with the same tag return the cached string. The slot is the low 16 bits of tag XOR a fixed
     * constant, and key supplies the two starting byte seeds.
     */
    private static String decrypt(int tag, int key) {
        // map tag to slot
        int slot = (0xffff & (tag ^ 0xffffccdf));
        if (decodedStrings[slot] == null) {
            // decrypt and cache
            char[] data = strings[slot].toCharArray();
            // key derivation
            int k = switch (data[0] & 0xff) {
                // The low byte of the entry's first character picks k from this fixed table; the
                // one value not listed, 0xff, takes the default.
                case 0x00 -> 0xf9;
                case 0x01 -> 0xac;
                case 0x02 -> 0x86;
                case 0x03 -> 0x75;
                case 0x04 -> 0x3a;
                case 0x05 -> 0x55;
                case 0x06 -> 0xf4;
                case 0x07 -> 0xcd;
                case 0x08 -> 0x5d;
                case 0x09 -> 0x49;
                case 0x0a -> 0x1a;
                case 0x0b -> 0xeb;
                case 0x0c -> 20;
                case 0x0d -> 0xba;
                case 0x0e -> 0xe3;
                case 0x0f -> 0xce;
                case 0x10 -> 0x37;
                case 0x11 -> 0x3b;
                case 0x12 -> 0x66;
                case 0x13 -> 0xbb;
                case 0x14 -> 0x34;
                case 0x15 -> 18;
                case 0x16 -> 0x69;
                case 0x17 -> 0xe2;
                case 0x18 -> 0xec;
                case 0x19 -> 16;
                case 0x1a -> 0xa8;
                case 0x1b -> 0xa7;
                case 0x1c -> 0x76;
                case 0x1d -> 0xd2;
                case 0x1e -> 0x7a;
                case 0x1f -> 0xc0;

                case 0x20 -> 43;
                case 0x21 -> 17;
                case 0x22 -> 'A';
                case 0x23 -> 54;
                case 0x24 -> 0xcf;
                case 0x25 -> 57;
                case 0x26 -> 0x61;
                case 0x27 -> 0xbf;
                case 0x28 -> 23;
                case 0x29 -> 0xf1;
                case 0x2a -> 0xb7;
                case 0x2b -> 2;
                case 0x2c -> 0x62;
                case 0x2d -> 0x30;
                case 0x2e -> 0x9a;
                case 0x2f -> 0x77;
                case 0x30 -> 0xc4;
                case 0x31 -> 0x73;
                case 0x32 -> 0x93;
                case 0x33 -> 75;
                case 0x34 -> 0x95;
                case 0x35 -> 0x87;
                case 0x36 -> 13;
                case 0x37 -> 0xe5;
                case 0x38 -> 0xb0;
                case 0x39 -> 31;
                case 0x3a -> 0xee;
                case 0x3b -> 80;
                case 0x3c -> 0xb2;
                case 0x3d -> 0xa4;
                case 0x3e -> 0xcb;
                case 0x3f -> 35;

                case 0x40 -> 60;
                case 0x41 -> 32;
                case 0x42 -> 0xa5;
                case 0x43 -> 87;
                case 0x44 -> 0x94;
                case 0x45 -> 46;
                case 0x46 -> 0xb9;
                case 0x47 -> 94;
                case 0x48 -> 24;
                case 0x49 -> 0xda;
                case 0x4a -> 72;
                case 0x4b -> 0x8d;
                case 0x4c -> 42;
                case 0x4d -> 0xca;
                case 0x4e -> 0xd1;
                case 0x4f -> 0x81;
                case 0x50 -> 99;
                case 0x51 -> 50;
                case 0x52 -> 0x67;
                case 0x53 -> 0xff;
                case 0x54 -> 0xcc;
                case 0x55 -> 0x6a;
                case 0x56 -> 0xc5;
                case 0x57 -> 0xd9;
                case 0x58 -> 0xa3;
                case 0x59 -> 0x6f;
                case 0x5a -> 28;
                case 0x5b -> 'h';
                case 0x5c -> 37;
                case 0x5d -> 0xae;
                case 0x5e -> 'B';
                case 0x5f -> 'd';

                case 0x60 -> 0x6d;
                case 0x61 -> 0xe7;
                case 0x62 -> 0xfc;
                case 0x63 -> 0xe6;
                case 0x64 -> 56;
                case 0x65 -> 0x56;
                case 0x66 -> 0xfa;
                case 0x67 -> 0x9d;
                case 0x68 -> 0x70;
                case 0x69 -> 0x97;
                case 0x6a -> 0xd3;
                case 0x6b -> '!';
                case 0x6c -> 'E';
                case 0x6d -> 22;
                case 0x6e -> 79;
                case 0x6f -> 0xc9;
                case 0x70 -> 0xbc;
                case 0x71 -> 41;
                case 0x72 -> 'X';
                case 0x73 -> 'l';
                case 0x74 -> 0xc6;
                case 0x75 -> '?';
                case 0x76 -> '_';
                case 0x77 -> '/';
                case 0x78 -> 0xea;
                case 0x79 -> 0xaa;
                case 0x7a -> 0xa0;
                case 0x7b -> '[';
                case 0x7c -> '>';
                case 0x7d -> 0xd6;
                case 0x7e -> 0xdf;
                case 0x7f -> 0xaf;

                case 0x80 -> 0x9c;
                case 0x81 -> '\\';
                case 0x82 -> '=';
                case 0x83 -> 0xe1;
                case 0x84 -> 0xdd;
                case 0x85 -> 0xd5;
                case 0x86 -> 0xbe;
                case 0x87 -> 'S';
                case 0x88 -> 0xd0;
                case 0x89 -> 0x1b;
                case 0x8a -> 0xa9;
                case 0x8b -> 12;
                case 0x8c -> 0xf8;
                case 0x8d -> 0xe4;
                case 0x8e -> 0xc7;
                case 0x8f -> 0x96;
                case 0x90 -> 0x7d;
                case 0x91 -> 14;
                case 0x92 -> 7;
                case 0x93 -> 0xf2;
                case 0x94 -> 0xfe;
                case 0x95 -> '&';
                case 0x96 -> 0xad;
                case 0x97 -> 0xa2;
                case 0x98 -> 0x8b;
                case 0x99 -> 't';
                case 0x9a -> 'Q';
                case 0x9b -> 0xb8;
                case 0x9c -> 'M';
                case 0x9d -> '|';
                case 0x9e -> 'e';
                case 0x9f -> 0xd4;

                case 0xa0 -> 0x85;
                case 0xa1 -> 0xa1;
                case 0xa2 -> 10;
                case 0xa3 -> 0x89;
                case 0xa4 -> 'F';
                case 0xa5 -> 0xc2;
                case 0xa6 -> '"';
                case 0xa7 -> 0xe0;
                case 0xa8 -> 'R';
                case 0xa9 -> 0x83;
                case 0xaa -> 0x98;
                case 0xab -> 0x91;
                case 0xac -> 'C';
                case 0xad -> 0xef;
                case 0xae -> '5';
                case 0xaf -> 0xab;
                case 0xb0 -> 0x9b;
                case 0xb1 -> ',';
                case 0xb2 -> 9;
                case 0xb3 -> 'n';
                case 0xb4 -> 'x';
                case 0xb5 -> 'N';
                case 0xb6 -> 0xf7;
                case 0xb7 -> 0xb6;
                case 0xb8 -> 'q';
                case 0xb9 -> 3;
                case 0xba -> 4;
                case 0xbb -> 0xf3;
                case 0xbc -> 11;
                case 0xbd -> 1;
                case 0xbe -> 0x84;
                case 0xbf -> '{';
                case 0xc0 -> 29;
                case 0xc1 -> 0x82;
                case 0xc2 -> 'L';
                case 0xc3 -> '`';
                case 0xc4 -> 39;
                case 0xc5 -> 0xc3;
                case 0xc6 -> 'r';
                case 0xc7 -> 0xb5;
                case 0xc8 -> 0x99;
                case 0xc9 -> 0xd7;
                case 0xca -> 30;
                case 0xcb -> 0x88;
                case 0xcc -> 'D';
                case 0xcd -> '(';
                case 0xce -> 0xdb;
                case 0xcf -> 'J';
                case 0xd0 -> 0xe9;
                case 0xd1 -> 19;
                case 0xd2 -> 127;
                case 0xd3 -> 0x8f;
                case 0xd4 -> 0x8c;
                case 0xd5 -> 6;
                case 0xd6 -> 0xd8;
                case 0xd7 -> 0x8a;
                case 0xd8 -> 21;
                case 0xd9 -> '-';
                case 0xda -> 0xe8;
                case 0xdb -> 0xdc;
                case 0xdc -> 0xed;
                case 0xdd -> 'Y';
                case 0xde -> '$';
                case 0xdf -> 0xde;

                case 0xe0 -> 0xfb;
                case 0xe1 -> 0xc1;
                case 0xe2 -> 15;
                case 0xe3 -> 5;
                case 0xe4 -> 0xf0;
                case 0xe5 -> 0x9f;
                case 0xe6 -> 'k';
                case 0xe7 -> 0xb1;
                case 0xe8 -> 8;
                case 0xe9 -> 0x9e;
                case 0xea -> 'Z';
                case 0xeb -> 'G';
                case 0xec -> 0xf5;
                case 0xed -> '~';
                case 0xee -> 25;
                case 0xef -> 0xc8;
                case 0xf0 -> 0x90;
                case 0xf1 -> 'T';
                case 0xf2 -> 64;
                case 0xf3 -> 51;
                case 0xf4 -> 0x92;
                case 0xf5 -> 0xfd;
                case 0xf6 -> 0xb3;
                case 0xf7 -> 0x80;
                case 0xf8 -> 0xbd;
                case 0xf9 -> 0x8e;
                case 0xfa -> 0xa6;
                case 0xfb -> 0xb4;
                case 0xfc -> 0xf6;
                case 0xfd -> '1';
                case 0xfe -> 0;
                default -> 0x79;
            };
            // derive seed pair
            int lo = (key & 0xff) - k;
            // Subtracting k wraps modulo 256, so the seed stays a byte. For example, a key low
            // byte of 0x10 with k = 0x20 gives 0x10 - 0x20 + 0x100 = 0xf0.
            if (lo < 0) lo += 0x100;           // lower byte
            // The upper seed comes from bits 8 to 15 of key and is reduced by k the same way.
            int hi = (0xffff & key) >>> 8;     // upper byte
            hi -= k;
            if (hi < 0) hi += 0x100;
            // decrypt dual seeds
            for (int idx = 0; idx < data.length; idx++) {
                // Even positions use the lower seed and odd positions the upper one. After each
                // XOR the seed is rotated right by three within a byte and mixed with the decoded
                // character, so each character depends on every earlier one on its side.
                if (idx % 2 == 0) {
                    data[idx] ^= lo;
                    lo = (lo >>> 3 | lo << 5) ^ data[idx];
                    lo &= 0xff;
                } else {
                    data[idx] ^= hi;
                    hi = (hi >>> 3 | hi << 5) ^ data[idx];
                    hi &= 0xff;
                }
            }

            // intern the result
            decodedStrings[slot] = new String(data).intern();
        }
        return decodedStrings[slot];
    }

}
