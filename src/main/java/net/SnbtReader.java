/*
 * Parses SNBT-style text from a CharReader into OpenNBT tags. readTag looks at the first
 * non-whitespace character and dispatches to readCompound, readList, readArray or readPrimitive,
 * and the compound and list readers call readTag again for each nested value. Compound keys come
 * from readString and are written into each child tag through a reflected Tag field before the
 * child is added. tryConsume handles separators between elements, and error texts plus the field
 * name come from a string table that the static initializer fills and decodeString decodes on
 * demand.
 */
package net;

import com.github.steveice10.opennbt.tag.builtin.ByteArrayTag;
import com.github.steveice10.opennbt.tag.builtin.ByteTag;
import com.github.steveice10.opennbt.tag.builtin.CompoundTag;
import com.github.steveice10.opennbt.tag.builtin.DoubleTag;
import com.github.steveice10.opennbt.tag.builtin.FloatTag;
import com.github.steveice10.opennbt.tag.builtin.IntArrayTag;
import com.github.steveice10.opennbt.tag.builtin.IntTag;
import com.github.steveice10.opennbt.tag.builtin.ListTag;
import com.github.steveice10.opennbt.tag.builtin.LongArrayTag;
import com.github.steveice10.opennbt.tag.builtin.LongTag;
import com.github.steveice10.opennbt.tag.builtin.ShortTag;
import com.github.steveice10.opennbt.tag.builtin.StringTag;
import com.github.steveice10.opennbt.tag.builtin.Tag;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.stream.IntStream;

/**
 * Holds no state besides the reader, but every method advances that shared reader, so calls must
 * follow the order of the text being parsed.
 */
final class SnbtReader {
    /**
     * Shared cursor for all methods; each parse method leaves it just past what it consumed, which
     * is where the next call expects to start.
     */
    private final CharReader reader;

    /**
     * Tag field that receives a compound entry's key. It is set once in the static block, after
     * the string tables, because resolving it needs decodeString.
     */
    private static final Field valueField;

    /**
     * Looks up the field on Tag by a decoded name. A missing field is logged and rethrown as
     * IllegalArgumentException; because this runs from the static initializer, that makes class
     * initialization fail.
     */
    private static Field lookupValueField() {
        Field field;
        try {
            field = ResourceLocator3.findField(Tag.class, decodeString(28148, 24802));
            return field;
        } catch (NoSuchFieldException e) {
            NoSuchFieldLogger.log(e);
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Only stores the reader; nothing is read until a parse method is called.
     */
    public SnbtReader(CharReader reader) {
        this.reader = reader;
    }

    /**
     * Reads '{', then repeats key, value and separator until '}'. readString consumes the ':'
     * after each key, and tryConsume takes either the closing brace or a required comma. For
     * example, {a:1,b:'x'} yields an IntTag under a and a StringTag x under b; "{}" returns an
     * empty compound at once.
     */
    public CompoundTag readCompound() throws TemplateParseException {
        // The parsing described below is the path taken when FlowState.get() returns null.
        String flag = FlowState.get();
        reader.expect('{');
        // The compound itself gets an empty name; only its children receive keys.
        CompoundTag tag = new CompoundTag("");
        char first = reader.peek();
        boolean hasNext;
        if (flag != null) {
            hasNext = first != 0;
        } else {
            // Checking for '}' before any key is read lets "{}" close without calling readString,
            // which would otherwise demand a ':'.
            if (first == '}') {
                reader.read();
                return tag;
            }
            hasNext = reader.canRead();
        }

        while (hasNext) {
            String key = this.readString();
            if (flag != null) {
                break;
            }

            // The value starts right after the colon that readString already consumed.
            Tag t = this.readTag();

            try {
                Field field = valueField;
                // The accessible flag lives on the shared static Field, so it is only switched on
                // by the first call that finds it off.
                if (!FieldReflection.isAccessible(field)) {
                    FieldReflection.setAccessibleFlag(valueField, true);
                }

                field = valueField;
                // Writes the key into the child tag, so the child carries its key by the time it
                // is passed to setTag.
                FieldReflection.setValue(field, t, key);
            } catch (IllegalAccessException e) {
                throw new IllegalArgumentException(e);
            }

            CompoundTagUtil.setTag(tag, t);
            // A true result means the brace was consumed; otherwise tryConsume has already
            // consumed a comma or thrown.
            if (this.tryConsume('}')) {
                return tag;
            }

            hasNext = reader.canRead();
        }

        // Reached only when the input ends before a closing brace.
        throw this.reader.createError(decodeString(28145, 18532));
    }

    /**
     * Reads a bracketed list of tags separated by commas. It also accepts an indexed form such as
     * [0:1,1:2], whose index prefixes are skipped, so that example yields two IntTags.
     */
    public ListTag readList() throws TemplateParseException {
        String flag = FlowState.get();
        // The list is created before '[' is checked; if expect throws, the empty tag is simply
        // dropped.
        ListTag tag = new ListTag("");
        this.reader.expect('[');
        char first = this.reader.peek();
        // elements may carry an index prefix such as "0:"
        boolean indexed;
        if (flag != null) {
            indexed = first == '0';
        } else if (first == '0') {
            // peekAhead(1) is the character after the leading '0', so "[0:..." counts as indexed
            // while "[0b,1b]" or "[05]" does not.
            indexed = this.reader.peekAhead(1) == ':';
        } else {
            indexed = false;
        }

        while (true) {
            boolean hasNext = this.reader.canRead();

            if (flag == null) {
                if (!hasNext) {
                    break;
                }
                char next = this.reader.peek();

                // Checking ']' at the top of each pass closes both "[]" and a list whose last
                // comma is followed directly by ']', such as "[1,]".
                if (next == ']') {
                    this.reader.skip();
                    return tag;
                }

                if (indexed) {
                    // Discards the text up to the colon of the index prefix, so only the element
                    // itself reaches readTag.
                    this.reader.readUntil(':');
                }

                Tag element = this.readTag();

                tag.add(element);

                if (this.tryConsume(']')) {
                    return tag;
                }
            } else {
                break;
            }
        }

        // Reached only when the input ends before a closing bracket.
        throw this.reader.createError(decodeString(28149, -27165));
    }

    public Tag readArray(char type) throws TemplateParseException {
        String flag = FlowState.get();
        this.reader.expect('[').expect(type).expect(';');
        if (flag != null) {
            if (type == 'B') {
                return new LongArrayTag("", readLongArray());
            }
        } else if (type == 'B') {
            return new ByteArrayTag("", readByteArray());
        } else if (type == 'I') {
            return new IntArrayTag("", readIntArray());
        } else if (type == 'L') {
            return new LongArrayTag("", readLongArray());
        }
        // Any other type letter produces an error whose message places the letter between two
        // decoded texts.
        throw this.reader.createError(StringBuilders.append(StringBuilders.append(StringBuilders.append(new StringBuilder(), decodeString(28150, 13712)), type), decodeString(28152, 445)).toString());
    }

    /**
     * Reads byte elements that end in a B suffix, so [B;1B,2B] gives {1, 2}. Each element's text
     * before the B is boxed into the list, and text that does not parse becomes a parse error.
     * After each element tryConsume either ends the array on ']' or requires a comma.
     */
    private byte[] readByteArray() throws TemplateParseException {
        String flag = FlowState.get();
        // Raw list of boxed Byte values; it is unboxed into a primitive array only once the
        // closing bracket is seen.
        ArrayList list = new ArrayList<>();

        while (true) {
            boolean hasNext = this.reader.canRead();
            if (!hasNext) {
                break;
            }

            // Leading whitespace before each element is skipped, so "[B; 1B, 2B]" reads the same
            // as the compact form.
            CharReader valueReader = this.reader.skipWhitespace();
            if (flag == null) {
                String value = valueReader.readUntil('B').toString();
                try {
                    ListUtil.add(list, ByteCodec.valueOf(value));
                } catch (NumberFormatException e) {
                    throw this.reader.createError(decodeString(28153, 28405));
                }

                boolean done = tryConsume(']') ? true : false;
                if (done) {
                    // The array is sized from the list at the moment ']' was consumed, so it holds
                    // exactly the elements read.
                    byte[] arr = new byte[ListUtil.size(list)];

                    for (int i = 0; i < ListUtil.size(list); ++i) {
                        arr[i] = ByteCodec.byteValue((Byte) ListUtil.get(list, i));
                    }

                    return arr;
                }
            } else {
                throw valueReader.createError(decodeString(28144, 16102));
            }
        }

        // Reached only when the input ends before a closing bracket.
        throw this.reader.createError(decodeString(28144, 16102));
    }

    /**
     * Unlike the byte and long readers, each element is parsed with readTag and must come back as
     * an IntTag. [I;1,2] therefore works, while [I;1L] or [I;1b] is rejected because readPrimitive
     * turns those into a LongTag or a ByteTag.
     */
    private int[] readIntArray() throws TemplateParseException {
        String flag = FlowState.get();
        // The builder collects unboxed ints, so no boxing step is needed before the final array.
        IntStream.Builder builder = IntStreams.builder();

        while (true) {
            boolean hasMore = this.reader.canRead();
            if (flag == null) {
                if (!hasMore) {
                    break;
                }
            } else {
                break;
            }

            Tag element = this.readTag();
            if (!(element instanceof IntTag)) {
                throw this.reader.createError(decodeString(28151, 17536));
            }

            // Unwraps the IntTag's value before adding it to the builder.
            int value = IntCodec.intValue(IntTagAccessor.getValue((IntTag) element));
            IntStreamHelper.addInt(builder, value);
            boolean done = this.tryConsume(']');
            if (done) {
                return IntStreams.toArray(IntStreamHelper.build(builder));
            }
        }

        // Reached only when the input ends before a closing bracket.
        throw this.reader.createError(decodeString(28146, -9671));
    }

    /**
     * Mirrors readByteArray, but each element ends in an L suffix and is parsed as a long, so
     * [L;5L,6L] gives {5, 6}. The list is copied into a long array when ']' is consumed.
     */
    private long[] readLongArray() throws TemplateParseException {
        String flag = FlowState.get();
        ArrayList list = new ArrayList<>();

        while (true) {
            boolean next = this.reader.canRead();
            if (!next) {
                break;
            }

            CharReader valueReader = this.reader.skipWhitespace();
            if (flag == null) {
                String text = valueReader.readUntil('L').toString();
                try {
                    ListUtil.add(list, LongKeys.valueOf(text));
                } catch (NumberFormatException e) {
                    throw this.reader.createError(decodeString(28147, -269));
                }

                boolean b = this.tryConsume(']');
                if (b) {
                    long[] result = new long[ListUtil.size(list)];
                    int i = 0;

                    while (i < ListUtil.size(list)) {
                        // Unboxes each stored Long in list order, so the array keeps the order of
                        // the source text.
                        result[i] = LongKeys.longValue((Long) ListUtil.get(list, i));
                        i++;
                    }

                    return result;
                }
            } else {
                throw valueReader.createError(decodeString(28146, -9671));
            }
        }

        // Reached only when the input ends before a closing bracket.
        throw this.reader.createError(decodeString(28146, -9671));
    }

    /**
     * Reads a compound key and then, in the finally block, the ':' after it, on every path that
     * leaves the try. For example, name: gives "name", and 'a b': gives "a b" with escapes
     * removed.
     */
    public String readString() throws TemplateParseException {
        this.reader.skipWhitespace();
        String flag = FlowState.get();
        char quote = this.reader.peek();

        try {
            if (quote == '\'' || flag == null && quote == '"') {
                // read() consumes the opening quote and passes it in as the terminator, so a key
                // opened with ' ends at the next ' and one opened with " ends at the next ".
                return unescape(this.reader.readUntil(this.reader.read()).toString());
            }

            StringBuilder builder = new StringBuilder();
            do {
                // An unquoted key ends at ':' without consuming it, leaving the colon for the
                // expect in the finally block.
                if (this.reader.peek() == ':') {
                    break;
                }

                StringBuilders.append(builder, this.reader.read());
            } while (flag == null);

            String result = builder.toString();
            return result;
        } finally {
            this.reader.expect(':');
        }

    }

    /**
     * Skips whitespace and dispatches on the first character without consuming it, except for a
     * quote. '[' goes to the typed-array reader when a ';' sits two places ahead, and to the list
     * reader otherwise. A quote yields a StringTag, '{' a compound, and anything else goes to
     * readPrimitive.
     */
    public Tag readTag() throws TemplateParseException {
        String flag = FlowState.get();

        char first = this.reader.skipWhitespace().peek();
        switch(first) {
            case '[':
                return flag != null || this.reader.peekAhead(2) != ';' ? this.readList() : this.readArray(this.reader.peekAhead(1));
            case '\'':
            case '"':
                // Consumes the opening quote so that readUntil collects only the text up to the
                // matching closing quote.
                this.reader.skip();
                return new StringTag("", unescape(this.reader.readUntil(first).toString()));
            case '{':
                return this.readCompound();
            default:
                return this.readPrimitive();
        }
    }

    /**
     * Collects an unquoted token and types it. When a non-numeric character follows a non-empty
     * buffer, it is tried as a type suffix (b, d, f, l or s, in either case); "12b" gives a
     * ByteTag and "1.5f" a FloatTag. If no suffix applies, the token becomes an IntTag when it
     * parses as an int ("42") and a StringTag otherwise ("true").
     */
    private Tag readPrimitive() {
        StringBuilder sb = new StringBuilder();
        String flag = FlowState.get();
        boolean maybeNumber = true;

        while (this.reader.canRead()) {
            // The character is only peeked here; it is consumed later as a suffix, as part of the
            // token, or left for the caller.
            char c = this.reader.peek();
            if (flag != null) {
                if (maybeNumber) {
                    StringBuilders.append(sb, this.reader.read());
                }
                break;
            }

            // a non-numeric character after a number may be its type suffix
            if (maybeNumber && !CharTypes.isNumeric(c) && StringBuilders.length(sb) != 0) {
                Tag tag = null;
                try {
                    // A letter outside the five suffixes leaves tag null and maybeNumber
                    // unchanged, so "true" keeps going character by character.
                    switch (CharCase.toUpperCase(c)) {
                        case 'B':
                            tag = new ByteTag("", ByteCodec.parseByte(sb.toString()));
                            break;
                        case 'D':
                            tag = new DoubleTag("", DoubleCodec.parseDouble(sb.toString()));
                            break;
                        case 'F':
                            tag = new FloatTag("", FloatCodec.parseFloat(sb.toString()));
                            break;
                        case 'L':
                            tag = new LongTag("", LongKeys.parseLong(sb.toString()));
                            break;
                        case 'S':
                            tag = new ShortTag("", ShortCodec.parseShort(sb.toString()));
                            break;
                        default:
                            break;
                    }
                } catch (NumberFormatException e) {
                    // A failed parse means the buffer cannot be a number. Later suffixes and the
                    // final int parse are then skipped, so "300b" (out of byte range) or "ab"
                    // stays text.
                    maybeNumber = false;
                }

                if (tag != null) {
                    // Consumes the suffix letter, which until now was only peeked.
                    this.reader.read();
                    return tag;
                }
            }

            // A backslash is dropped and the next character is taken literally, so a\,b becomes
            // the text a,b.
            if (c == '\\') {
                this.reader.skip();
                StringBuilders.append(sb, this.reader.read());
            } else if (CharTypes.isUnquotedChar(c)) {
                StringBuilders.append(sb, this.reader.read());
            } else {
                // The first character not allowed in an unquoted token ends the token and is left
                // in the reader for the caller's tryConsume.
                break;
            }
        }

        String out = sb.toString();
        if (maybeNumber) {
            try {
                // Text without a suffix becomes an int only if the whole token parses; failures
                // fall through to a StringTag.
                return new IntTag("", IntCodec.parseInt(out));
            } catch (NumberFormatException ignored) {
            }
        }

        return new StringTag("", out);
    }

    /**
     * Skips whitespace and then either consumes the expected closer and returns true, or demands a
     * ',' through expect, which consumes it or throws. Elements must therefore be separated by
     * commas.
     */
    private boolean tryConsume(char c) throws TemplateParseException {
        String flag = FlowState.get();
        char next = this.reader.skipWhitespace().peek();
        if (flag != null) {
            return (next & 1) != 0;
        }
        if (next == c) {
            this.reader.read();
            return true;
        } else {
            this.reader.expect(',');
            return false;
        }
    }

    /**
     * Removes each backslash and keeps the character after it. Text without a backslash is
     * returned as is. Tracing a\"b\"c: "a" is copied, the segment "b is copied up to the second
     * backslash, and the tail "c follows, giving a"b"c.
     */
    private static String unescape(String input) {
        String flag = FlowState.get();
        int index = Strings.indexOfChar(input, '\\');
        if (index == -1 && flag == null) {
            return input;
        }

        int start = flag == null ? 0 : index;
        // Capacity equals the input length because removing backslashes can only shorten the text.
        StringBuilder sb = new StringBuilder(Strings.length(input));

        while (true) {
            // Copies the text between the previous escape and the next backslash, leaving out the
            // backslash itself.
            StringBuilders.append(sb, input, start, index);
            start = index + 1;
            String current = input;
            // the character after a backslash is kept as it is
            while ((index = Strings.indexOfCharFrom(current, '\\', start + 1)) == -1) {
                // With no backslash left, the rest of the input is appended and the finished text
                // is returned.
                StringBuilders.append(sb, Strings.substringFrom(input, start));
                current = sb.toString();
                if (flag == null) {
                    return current;
                }
            }
        }
    }


    /**
     * Encoded entries filled by the static block; there are ten of them, one for each cache slot.
     */
    private static final String[] strings;
    /**
     * Decoded forms, filled lazily by decodeString; a null slot means that entry has not been
     * decoded yet.
     */
    private static final String[] stringCache;

    // decrypts a string-table entry once and caches it; the first character selects the key
    private static String decodeString(int id, int iv) {
        // Maps the caller's id to a table index with an XOR and a 16-bit mask; the result must
        // land within the ten-entry table.
        id = (id ^ 0x6df1) & 0xFFFF;
        if (stringCache[id] == null) {
            char[] chars = strings[id].toCharArray();
            // The low byte of the entry's first character selects k1 from a fixed table, and any
            // value above 254 takes the default.
            int key = chars[0] & 0xFF;
            int k1;
            switch (key) {
                case 0: k1 = 57; break;
                case 1: k1 = 135; break;
                case 2: k1 = 157; break;
                case 3: k1 = 255; break;
                case 4: k1 = 17; break;
                case 5: k1 = 198; break;
                case 6: k1 = 56; break;
                case 7: k1 = 13; break;
                case 8: k1 = 99; break;
                case 9: k1 = 226; break;
                case 10: k1 = 174; break;
                case 11: k1 = 227; break;
                case 12: k1 = 39; break;
                case 13: k1 = 100; break;
                case 14: k1 = 249; break;
                case 15: k1 = 129; break;
                case 16: k1 = 14; break;
                case 17: k1 = 139; break;
                case 18: k1 = 69; break;
                case 19: k1 = 61; break;
                case 20: k1 = 219; break;
                case 21: k1 = 92; break;
                case 22: k1 = 201; break;
                case 23: k1 = 113; break;
                case 24: k1 = 91; break;
                case 25: k1 = 29; break;
                case 26: k1 = 45; break;
                case 27: k1 = 254; break;
                case 28: k1 = 207; break;
                case 29: k1 = 253; break;
                case 30: k1 = 143; break;
                case 31: k1 = 59; break;
                case 32: k1 = 116; break;
                case 33: k1 = 115; break;
                case 34: k1 = 206; break;
                case 35: k1 = 234; break;
                case 36: k1 = 181; break;
                case 37: k1 = 187; break;
                case 38: k1 = 19; break;
                case 39: k1 = 81; break;
                case 40: k1 = 68; break;
                case 41: k1 = 224; break;
                case 42: k1 = 229; break;
                case 43: k1 = 26; break;
                case 44: k1 = 180; break;
                case 45: k1 = 60; break;
                case 46: k1 = 156; break;
                case 47: k1 = 32; break;
                case 48: k1 = 101; break;
                case 49: k1 = 214; break;
                case 50: k1 = 228; break;
                case 51: k1 = 188; break;
                case 52: k1 = 245; break;
                case 53: k1 = 72; break;
                case 54: k1 = 184; break;
                case 55: k1 = 140; break;
                case 56: k1 = 25; break;
                case 57: k1 = 151; break;
                case 58: k1 = 34; break;
                case 59: k1 = 250; break;
                case 60: k1 = 212; break;
                case 61: k1 = 11; break;
                case 62: k1 = 208; break;
                case 63: k1 = 79; break;
                case 64: k1 = 123; break;
                case 65: k1 = 170; break;
                case 66: k1 = 150; break;
                case 67: k1 = 171; break;
                case 68: k1 = 164; break;
                case 69: k1 = 30; break;
                case 70: k1 = 175; break;
                case 71: k1 = 179; break;
                case 72: k1 = 70; break;
                case 73: k1 = 73; break;
                case 74: k1 = 12; break;
                case 75: k1 = 209; break;
                case 76: k1 = 149; break;
                case 77: k1 = 18; break;
                case 78: k1 = 243; break;
                case 79: k1 = 159; break;
                case 80: k1 = 161; break;
                case 81: k1 = 76; break;
                case 82: k1 = 165; break;
                case 83: k1 = 102; break;
                case 84: k1 = 145; break;
                case 85: k1 = 127; break;
                case 86: k1 = 36; break;
                case 87: k1 = 21; break;
                case 88: k1 = 48; break;
                case 89: k1 = 191; break;
                case 90: k1 = 64; break;
                case 91: k1 = 153; break;
                case 92: k1 = 211; break;
                case 93: k1 = 173; break;
                case 94: k1 = 176; break;
                case 95: k1 = 215; break;
                case 96: k1 = 33; break;
                case 97: k1 = 233; break;
                case 98: k1 = 131; break;
                case 99: k1 = 200; break;
                case 100: k1 = 213; break;
                case 101: k1 = 111; break;
                case 102: k1 = 71; break;
                case 103: k1 = 124; break;
                case 104: k1 = 172; break;
                case 105: k1 = 35; break;
                case 106: k1 = 47; break;
                case 107: k1 = 203; break;
                case 108: k1 = 126; break;
                case 109: k1 = 28; break;
                case 110: k1 = 3; break;
                case 111: k1 = 138; break;
                case 112: k1 = 236; break;
                case 113: k1 = 9; break;
                case 114: k1 = 194; break;
                case 115: k1 = 144; break;
                case 116: k1 = 78; break;
                case 117: k1 = 54; break;
                case 118: k1 = 85; break;
                case 119: k1 = 177; break;
                case 120: k1 = 193; break;
                case 121: k1 = 222; break;
                case 122: k1 = 189; break;
                case 123: k1 = 130; break;
                case 124: k1 = 166; break;
                case 125: k1 = 31; break;
                case 126: k1 = 55; break;
                case 127: k1 = 52; break;
                case 128: k1 = 128; break;
                case 129: k1 = 183; break;
                case 130: k1 = 44; break;
                case 131: k1 = 58; break;
                case 132: k1 = 46; break;
                case 133: k1 = 202; break;
                case 134: k1 = 49; break;
                case 135: k1 = 16; break;
                case 136: k1 = 107; break;
                case 137: k1 = 199; break;
                case 138: k1 = 82; break;
                case 139: k1 = 246; break;
                case 140: k1 = 40; break;
                case 141: k1 = 53; break;
                case 142: k1 = 83; break;
                case 143: k1 = 178; break;
                case 144: k1 = 152; break;
                case 145: k1 = 231; break;
                case 146: k1 = 103; break;
                case 147: k1 = 23; break;
                case 148: k1 = 41; break;
                case 149: k1 = 6; break;
                case 150: k1 = 93; break;
                case 151: k1 = 50; break;
                case 152: k1 = 37; break;
                case 153: k1 = 133; break;
                case 154: k1 = 112; break;
                case 155: k1 = 15; break;
                case 156: k1 = 251; break;
                case 157: k1 = 142; break;
                case 158: k1 = 141; break;
                case 159: k1 = 252; break;
                case 160: k1 = 237; break;
                case 161: k1 = 118; break;
                case 162: k1 = 136; break;
                case 163: k1 = 248; break;
                case 164: k1 = 220; break;
                case 165: k1 = 22; break;
                case 166: k1 = 51; break;
                case 167: k1 = 218; break;
                case 168: k1 = 235; break;
                case 169: k1 = 196; break;
                case 170: k1 = 223; break;
                case 171: k1 = 217; break;
                case 172: k1 = 8; break;
                case 173: k1 = 104; break;
                case 174: k1 = 109; break;
                case 175: k1 = 120; break;
                case 176: k1 = 87; break;
                case 177: k1 = 43; break;
                case 178: k1 = 238; break;
                case 179: k1 = 67; break;
                case 180: k1 = 77; break;
                case 181: k1 = 24; break;
                case 182: k1 = 148; break;
                case 183: k1 = 10; break;
                case 184: k1 = 105; break;
                case 185: k1 = 163; break;
                case 186: k1 = 146; break;
                case 187: k1 = 182; break;
                case 188: k1 = 94; break;
                case 189: k1 = 122; break;
                case 190: k1 = 137; break;
                case 191: k1 = 106; break;
                case 192: k1 = 244; break;
                case 193: k1 = 241; break;
                case 194: k1 = 86; break;
                case 195: k1 = 147; break;
                case 196: k1 = 186; break;
                case 197: k1 = 221; break;
                case 198: k1 = 158; break;
                case 199: k1 = 66; break;
                case 200: k1 = 65; break;
                case 201: k1 = 114; break;
                case 202: k1 = 75; break;
                case 203: k1 = 42; break;
                case 204: k1 = 168; break;
                case 205: k1 = 132; break;
                case 206: k1 = 5; break;
                case 207: k1 = 247; break;
                case 208: k1 = 195; break;
                case 209: k1 = 84; break;
                case 210: k1 = 167; break;
                case 211: k1 = 210; break;
                case 212: k1 = 125; break;
                case 213: k1 = 80; break;
                case 214: k1 = 204; break;
                case 215: k1 = 63; break;
                case 216: k1 = 2; break;
                case 217: k1 = 230; break;
                case 218: k1 = 169; break;
                case 219: k1 = 190; break;
                case 220: k1 = 197; break;
                case 221: k1 = 192; break;
                case 222: k1 = 74; break;
                case 223: k1 = 89; break;
                case 224: k1 = 239; break;
                case 225: k1 = 27; break;
                case 226: k1 = 155; break;
                case 227: k1 = 232; break;
                case 228: k1 = 225; break;
                case 229: k1 = 0; break;
                case 230: k1 = 242; break;
                case 231: k1 = 20; break;
                case 232: k1 = 185; break;
                case 233: k1 = 119; break;
                case 234: k1 = 134; break;
                case 235: k1 = 162; break;
                case 236: k1 = 7; break;
                case 237: k1 = 240; break;
                case 238: k1 = 4; break;
                case 239: k1 = 154; break;
                case 240: k1 = 121; break;
                case 241: k1 = 97; break;
                case 242: k1 = 98; break;
                case 243: k1 = 90; break;
                case 244: k1 = 96; break;
                case 245: k1 = 108; break;
                case 246: k1 = 38; break;
                case 247: k1 = 110; break;
                case 248: k1 = 205; break;
                case 249: k1 = 62; break;
                case 250: k1 = 117; break;
                case 251: k1 = 160; break;
                case 252: k1 = 1; break;
                case 253: k1 = 88; break;
                case 254: k1 = 216; break;
                default: k1 = 95; break;
            }
            // Derives two running keys from the low and high bytes of iv minus k1, wrapped into 0
            // to 255. For example, a low byte of 10 with k1 57 gives 10 - 57 = -47, which becomes
            // 209.
            int k1adj = (iv & 0xFF) - k1;
            if (k1adj < 0) k1adj += 256;
            int k2adj = ((iv & 0xFFFF) >>> 8) - k1;
            if (k2adj < 0) k2adj += 256;
            // Even positions use the first key and odd positions the second. After each character
            // its key is rotated by five bits within a byte and mixed with the decoded character,
            // so every character depends on the earlier ones of the same parity and the loop order
            // matters.
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ k1adj);
                    k1adj = (k1adj << 5 | k1adj >>> 3) ^ chars[i];
                    k1adj &= 0xFF;
                } else {
                    chars[i] = (char) (chars[i] ^ k2adj);
                    k2adj = (k2adj << 5 | k2adj >>> 3) ^ chars[i];
                    k2adj &= 0xFF;
                }
            }
            // Interns and caches the result, so later calls with the same id skip the decoding
            // loop.
            stringCache[id] = new String(chars).intern();
        }
        return stringCache[id];
    }

    static {
        // Unpacks the string table before anything else in the class can call decodeString.
        strings = new String[10];
        int i = 0;

        String data = "";
        int length = data.length();
        // The first piece is 26 characters long. Starting index at -1 lets the pre-increment in
        // substring land on position 0.
        int index = -1, piece = 26;
        int key = 5;
        boolean secondBlock = false;

        // the packed data holds length-prefixed pieces, each XORed with a block key and a seven-step pattern
        while (true) {
            // The pre-increment steps past the length character that ended the previous piece; on
            // the first pass it moves from -1 to 0.
            String s = data.substring(++index, index + piece);
            char[] chars = s.toCharArray();
            int j = 0;
            do {
                // The pattern repeats every seven positions and is combined with the current block
                // key for each character.
                char c = j % 7 == 0 ? 'V' : j % 7 == 1 ? (char) 5 : j % 7 == 2 ? '7' : j % 7 == 3 ? (char) 6 : j % 7 == 4 ? (char) 7 : j % 7 == 5 ? 'A' : 'b';
                chars[j] = (char) (chars[j] ^ (key ^ c));
                j++;
            } while (j < chars.length);
            String s2 = new String(chars).intern();
            strings[i++] = s2;
            // This leaves index on the character that gives the next piece's length.
            index += piece;
            if (index < length) {
                // The next piece's length is read from that character.
                piece = data.charAt(index);
            } else if (!secondBlock) {
                // When the first block is used up, parsing switches once to a second block, with
                // its own first-piece length given by the character '+' and block key 20. After
                // the second block the loop stops.
                data = "";
                length = data.length();
                index = -1;
                piece = '+';
                key = 20;
                secondBlock = true;
            } else {
                break;
            }
        }
        stringCache = new String[10];
        // Resolved last, because lookupValueField calls decodeString, which needs both strings and
        // stringCache to exist.
        valueField = lookupValueField();
    }
}
