/*
 * Loads JSON tables and turns them into lookup structures: a short array filled by numeric keys, a
 * string map whose bare names get a prefix, and an int map from new ids to IdMapping records
 * holding an old id and a type. readJsonFile first tries a file in a directory obtained from the
 * current AppContext and falls back to a class-path resource through readJsonResource, returning
 * null on read errors. The table builders share one convention: a name lookup that yields -1
 * counts as unresolved, gets a warning subject to the warning options, and its entry is skipped.
 * Fixed text such as messages, the resource prefix and field names comes from a 12-slot table that
 * the static initializer unpacks and decodeString decodes lazily. Throwables not handled locally
 * leave through rethrow unchecked.
 */
package net;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Has only static members; its one piece of shared state is the pair of string tables below,
 * filled by the static initializer and the decodeString cache.
 */
public class JsonTableLoader {
    /**
     * Twelve packed entries, indexed 0 to 11, set once by the static initializer and read only by
     * decodeString.
     */
    private static final String[] encodedStrings;
    /**
     * Per-slot cache of decoded text; a null slot means that entry has not been decoded yet.
     */
    private static final String[] decodedStrings;

    /**
     * Returns the parsed object, the bundled resource's object when the file is absent or has a
     * syntax error, or null when reading fails with an I/O or Gson I/O error.
     */
    public static JsonObject readJsonFile(String filename) {
        // The file name is resolved inside the directory that LogHelper.getLogFile returns for the
        // current context, so a file placed there overrides the bundled copy.
        File file = new File(LogHelper.getLogFile(AppContext.current()), filename);

        try {
            // A missing file goes straight to the class-path resource, without any warning.
            if (!FileUtils.exists(file)) {
                return readJsonResource(filename);
            } else {
                try {
                    FileReader reader = new FileReader(file);
                    // Records the exception from the parse so the finally block can tell a failed
                    // parse from a clean one when it closes the reader.
                    Throwable ex = null;

                    JsonObject result;
                    try {
                        // Parses the whole file into one object; the cast assumes the top level of
                        // the file is a JSON object.
                        result = (JsonObject) GsonCalls.fromJson(GsonHolder.get(), reader, JsonObject.class);
                    } catch (Throwable ex1) {
                        ex = ex1;
                        throw ex1;
                    } finally {
                            if (reader != null) {
                                // On a failed parse, an error from closing is attached to the
                                // first exception as suppressed, so the parse error stays the one
                                // reported.
                                if (ex != null) {
                                    try {
                                        ReaderCloser.close(reader);
                                    } catch (Throwable ex1) {
                                        Log.addSuppressed(ex, ex1);
                                    }
                                } else {
                                    ReaderCloser.close(reader);
                                }
                            }
                    }
                    // The reader is already closed by the finally block when this value is
                    // returned.
                    return result;
                } catch (JsonSyntaxException syntaxError) {
                    // A broken file falls back to the bundled resource
                    LogUtil.warn(LogHelper.getLogger(AppContext.current()), StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), filename), JsonTableLoader.decodeString(-32176, 23975)).toString());
                    // Sits between two warnings so that the syntax error's details appear in the
                    // log between the two messages.
                    JsonErrorLogger.logError(syntaxError);
                    LogUtil.warn(LogHelper.getLogger(AppContext.current()), JsonTableLoader.decodeString(-32172, 18901));
                    // After a syntax error the method recurses into nothing else: the fallback is
                    // the resource alone, and a syntax error there propagates to the caller
                    // instead of falling back again.
                    return readJsonResource(filename);
                } catch (IOException | JsonIOException readError) {
                    // An unreadable file is not replaced by the resource; the trace is dumped and
                    // the caller gets null, so callers must check for null.
                    ErrorTrace.dumpTrace(readError);
                    return null;
                }
            }
        } catch (Throwable unable) {
            // Any other throwable, checked or not, leaves through rethrow; the throw keyword only
            // lets the compiler treat this path as ending.
            throw rethrow(unable);
        }

    }

    /**
     * Reads a bundled copy of the table from the class path; returns the parsed object, or null if
     * an IOException occurs while reading or closing.
     */
    public static JsonObject readJsonResource(String filename) {
        try {
            // The resource path is a fixed decoded prefix followed by the file name, resolved
            // relative to this class.
            InputStream stream = ResourceUtil.getResourceStream(ResourceLocator3.forClass(JsonTableLoader.class), StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), JsonTableLoader.decodeString(-32167, 28737)), filename).toString());

            try {
                // The reader uses the platform default charset, since none is passed.
                InputStreamReader reader = new InputStreamReader(stream);
                Throwable ex = null;

                JsonObject result;
                try {
                    result = (JsonObject) GsonCalls.fromJson(GsonHolder.get(), reader, JsonObject.class);
                } catch (Throwable ex1) {
                  ex = ex1;
                    throw ex1;
                } finally {
                        if (reader != null) {
                            // As in readJsonFile, a closing error during a failed parse is added
                            // as suppressed rather than replacing the parse error.
                            if (ex != null) {
                                try {
                                    InputReaderCloser.close(reader);
                                } catch (Throwable ex1) {
                                    Log.addSuppressed(ex, ex1);
                                }
                            } else {
                                InputReaderCloser.close(reader);
                            }
                        }
                }
                return result;
            } catch (IOException ioError) {
                // The I/O error is logged and swallowed, so null here means the resource could not
                // be read, not that it was empty.
                IoErrorHandler.logError(ioError);
                return null;
            }
        } catch (Throwable unable) {
            // Gson syntax errors and other runtime failures propagate unchanged through rethrow.
            throw rethrow(unable);
        }
    }

    /**
     * Same as the five-argument form with fallbackTrue set to true, so unresolved names are warned
     * about unless the suppress option is enabled.
     */
    public static void fillShortTable(short[] destination, JsonObject idToName, JsonObject nameToNumericId, JsonObject stripMetaNameToNumericId) {
        fillShortTable(destination, idToName, nameToNumericId, stripMetaNameToNumericId, true);
    }

    /**
     * Fills destination from idToName, whose keys are array indexes as text and whose values are
     * names; each name is turned into a numeric id through nameToNumericId, with
     * stripMetaNameToNumericId as an optional renaming table for names that do not resolve
     * directly.
     */
    public static void fillShortTable(short[] destination, JsonObject idToName, JsonObject nameToNumericId, JsonObject stripMetaNameToNumericId, boolean fallbackTrue) {
        try {
            // Turns the name table into a string-to-int lookup once, so each entry below costs a
            // single map query.
            Object2IntMap<String> nameIdMap = JsonFiles.toIdMap(nameToNumericId);
            // Iterates every entry of idToName; slots of destination that no entry names keep
            // whatever value the caller put there.
            Iterator itr = SetOps.iterator(JsonHelper4.entrySet(idToName));

            while(IteratorUtil.hasNext(itr)) {
                Map.Entry<String, JsonElement> entry = (Map.Entry)IteratorUtil.next(itr);
                // The value must be a JSON primitive readable as a string; other element kinds
                // fail inside the helper and propagate.
                String name = JsonHelper5.getAsString((JsonElement)EntryUtil.getValue(entry));
                int id = Object2IntMapHelper.getInt(nameIdMap, name);
                // -1 is the not-found marker for this lookup, so a name that really maps to -1 is
                // treated as unresolved too.
                if (id == -1) {
                    // Without a renaming table, an unresolved name goes directly to the warning
                    // and skip below.
                    if (stripMetaNameToNumericId != null) {
                        // First try: the whole name as a key of the renaming table, whose value is
                        // an alternative name.
                        JsonPrimitive rawVal = JsonHelper4.getAsJsonPrimitive(stripMetaNameToNumericId, name);
                        String newKeyName = rawVal == null ? null : JsonPrimitiveHelper.getAsString(rawVal);
                        if (newKeyName == null) {
                            // Retry with the part before '[' and re-attach the rest
                            int openbracket;
                            // Second try, only if the whole name had no entry: 91 is the code of
                            // '['. For "foo[bar]" the bracket is at 3, the prefix "foo" is looked
                            // up, and the text from index 4, "bar]", is appended to the value
                            // found; a value "x[" would give "x[bar]".
                            if ((openbracket = StringUtils2.indexOfChar(name, 91)) != -1) {
                                JsonPrimitive strippedVal = JsonHelper4.getAsJsonPrimitive(stripMetaNameToNumericId, StringUtils2.substringBetween(name, 0, openbracket));
                                newKeyName = strippedVal == null ? null : JsonPrimitiveHelper.getAsString(strippedVal);
                                if (newKeyName != null && StringUtils2.endsWith(newKeyName, "")) {
                                    // The appended part starts after the bracket, so the bracket
                                    // kept in the result is the one at the end of the renamed
                                    // prefix.
                                    newKeyName = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), newKeyName), StringUtils2.substringFrom(name, openbracket + 1)).toString();
                                }
                            }
                        }

                        // The renamed key is looked up in the same name-to-id table; if it is also
                        // missing, id stays -1.
                        if (newKeyName != null) {
                            id = Object2IntMapHelper.getInt(nameIdMap, newKeyName);
                        }
                    }

                    // Reached with -1 when there is no renaming table, no renamed key, or the
                    // renamed key is unknown too.
                    if (id == -1) {
                        // With fallbackTrue the warning is shown unless the suppress option is on;
                        // with it false only the verbose option shows it. The verbose option
                        // forces the warning in both cases.
                        if ((fallbackTrue && !OptionReader.isEnabled(WarningOptions.suppressOption())) || OptionValues.isEnabled(WarningOptions.verboseOption())) {
                            LogUtil.warn(LogHelper.getLogger(AppContext.current()), StringBuilderHelper.appendString(StringBuilderHelper.appendObject(StringBuilderHelper.appendString(new StringBuilder(), JsonTableLoader.decodeString(-32165, -8496)), EntryUtil.getValue(entry)), JsonTableLoader.decodeString(-32171, 29229)).toString());
                        }
                        // Unresolved names leave their slot untouched
                        continue;
                    }
                }

                // The key is parsed as the array index; an index outside destination throws and
                // leaves through rethrow, with earlier slots already written. The cast keeps the
                // low 16 bits, so id 70000 is stored as 4464 and ids from 32768 to 65535 read back
                // negative.
                destination[NumberHelper.parseIndex((String)EntryUtil.getKey(entry))] = (short)id;
            }

        } catch (Throwable unable) {
            // Parse errors and array bounds errors reach the caller unchecked.
            throw rethrow(unable);
        }
    }

    /**
     * Copies a JSON object into a new string map, adding a fixed prefix to keys and values that
     * carry no ':' separator.
     */
    public static Map<String, String> toStringMap(JsonObject map) {
        try {
            // A fresh map is built each call; the input object is only read.
            Map<String, String> result = new HashMap();
            Iterator iterator = SetOps.iterator(JsonHelper4.entrySet(map));

            while(IteratorUtil.hasNext(iterator)) {
                Map.Entry<String, JsonElement> entry = (Map.Entry)IteratorUtil.next(iterator);
                // Keys and values without ':' get a prefix
                String key = (String)EntryUtil.getKey(entry);
                // 58 is the code of ':'. A key such as "stone" gets the decoded prefix, while
                // "mod:stone" is kept as is.
                if (StringUtils2.indexOfChar(key, 58) == -1) {
                    key = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), JsonTableLoader.decodeString(-32173, -14803)), key).toString();
                }

                String value = JsonHelper5.getAsString((JsonElement)EntryUtil.getValue(entry));
                // Values follow the same rule as keys but use their own decoded prefix slot, so
                // the two prefixes are kept apart in the table.
                if (StringUtils2.indexOfChar(value, 58) == -1) {
                    value = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), JsonTableLoader.decodeString(-32175, 30214)), value).toString();
                }

                // Keys are compared after prefixing, so a bare key and the same key already
                // written with the prefix land in the same slot of the map.
                MapHelper2.putValue(result, key, value);
            }

            return result;
        } catch (Throwable unable) {
            throw rethrow(unable);
        }
    }

    /**
     * Builds a map keyed by new id: every entry of oldToNewIdMap is an object holding a name and a
     * type, the name gives the old id through nameToOldId, and the entry key gives the new id
     * through newIdToNameMap.
     */
    public static Int2ObjectMap<IdMapping> buildIntMap(JsonObject newIdToNameMap, JsonObject nameToOldId, JsonObject oldToNewIdMap) {
        try {
            // Sized to the number of entries with load factor 1.0, so the table need not grow
            // while being filled when most entries resolve.
            Int2ObjectOpenHashMap<IdMapping> byNewId = new Int2ObjectOpenHashMap(JsonHelper4.size(oldToNewIdMap), 1.0F);
            // Both lookups are built once before the loop; as in fillShortTable, -1 is the
            // not-found marker for each.
            Object2IntMap<String> nameToOldIds = JsonFiles.toIdMap(nameToOldId);
            Object2IntMap<String> nameToNewIds = JsonFiles.toIdMap(newIdToNameMap);
            // Entries are handled one by one; a failing entry is skipped and does not stop the
            // rest.
            Iterator iterator = SetOps.iterator(JsonHelper4.entrySet(oldToNewIdMap));

            while(IteratorUtil.hasNext(iterator)) {
                Map.Entry<String, JsonElement> entry = (Map.Entry)IteratorUtil.next(iterator);
                // The value must be a JSON object; any other kind of element fails in the helper
                // and propagates through rethrow.
                JsonObject valueObj = JsonHelper5.getAsJsonObject((JsonElement)EntryUtil.getValue(entry));
                // The field holding the name is read by its decoded field name; the field must be
                // present and readable as a string.
                String name = JsonPrimitiveHelper.getAsString(JsonHelper4.getAsJsonPrimitive(valueObj, JsonTableLoader.decodeString(-32174, -14036)));
                // The old id comes from the name inside the value, not from the entry key.
                int oldId = Object2IntMapHelper.getInt(nameToOldIds, name);
                if (oldId == -1) {
                    // Unlike fillShortTable there is no fallback flag here: the warning is shown
                    // unless suppressed, and always when verbose.
                    if (!OptionReader.isEnabled(WarningOptions.suppressOption()) || OptionValues.isEnabled(WarningOptions.verboseOption())) {
                        LogUtil.warn(LogHelper.getLogger(AppContext.current()), StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), JsonTableLoader.decodeString(-32169, -13056)), name), JsonTableLoader.decodeString(-32166, 21713)).toString());
                    }
                    continue;
                }

                // The new id comes from the entry key, looked up in the table built from
                // newIdToNameMap.
                int newId = Object2IntMapHelper.getInt(nameToNewIds, EntryUtil.getKey(entry));
                if (newId == -1) {
                    if (!OptionReader.isEnabled(WarningOptions.suppressOption()) || OptionValues.isEnabled(WarningOptions.verboseOption())) {
                        // The message names the inner name rather than the entry key, even though
                        // the key is what failed to resolve.
                        LogUtil.warn(LogHelper.getLogger(AppContext.current()), StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), JsonTableLoader.decodeString(-32168, 5853)), name), JsonTableLoader.decodeString(-32171, 29229)).toString());
                    }
                    continue;
                }

                // The type is read only after both ids resolve, so a skipped entry never needs a
                // type field.
                String type = JsonPrimitiveHelper.getAsString(JsonHelper4.getAsJsonPrimitive(valueObj, JsonTableLoader.decodeString(-32170, -13975)));
                // Two entries resolving to the same new id leave only the later one in the map.
                Int2ObjectMapHelper.putValue(byNewId, newId, new IdMapping(oldId, type));
            }

            // The map holds only entries whose old and new ids both resolved.
            return byNewId;
        } catch (Throwable unable) {
            throw rethrow(unable);
        }
    }

    private static Throwable passThrough(Throwable input) {

        return input;
    }

    // Decrypts one entry of the string table on first use and caches it
    private static String decodeString(int id, int seed) {
        // Each id argument is XORed with this base to give a table slot; the slot's cached text is
        // returned on later calls.
        final int MAGIC_BASE = -32173;
        final int SEED_MASK = 65535;
        // The 16-bit mask keeps only the low bits of the XOR. For example id -32176 gives slot 3
        // and id -32173 gives slot 0; the ids used in this class land on slots 0 to 11.
        int registryIndex = (id ^ MAGIC_BASE) & SEED_MASK;
        // Only the first call for a slot does the work below; later calls read the cached string.
        if (JsonTableLoader.decodedStrings[registryIndex] == null) {
            // A working copy of the packed text; the string in encodedStrings is left as it is.
            char[] chars = JsonTableLoader.encodedStrings[registryIndex].toCharArray();
            int byteKey;
            // The low 8 bits of the first char pick a key byte from a fixed table of 256 cases,
            // with default covering the last value.
            switch (chars[0] & 255) {
                case 0 -> byteKey = 40;
                case 1 -> byteKey = 28;
                case 2 -> byteKey = 242;
                case 3 -> byteKey = 207;
                case 4 -> byteKey = 157;
                case 5 -> byteKey = 95;
                case 6 -> byteKey = 170;
                case 7 -> byteKey = 214;
                case 8 -> byteKey = 67;
                case 9 -> byteKey = 131;
                case 10 -> byteKey = 156;
                case 11 -> byteKey = 226;
                case 12 -> byteKey = 196;
                case 13 -> byteKey = 235;
                case 14 -> byteKey = 125;
                case 15 -> byteKey = 2;
                case 16 -> byteKey = 111;
                case 17 -> byteKey = 5;
                case 18 -> byteKey = 247;
                case 19 -> byteKey = 221;
                case 20 -> byteKey = 62;
                case 21 -> byteKey = 17;
                case 22 -> byteKey = 70;
                case 23 -> byteKey = 44;
                case 24 -> byteKey = 58;
                case 25 -> byteKey = 252;
                case 26 -> byteKey = 9;
                case 27 -> byteKey = 224;
                case 28 -> byteKey = 218;
                case 29 -> byteKey = 203;
                case 30 -> byteKey = 227;
                case 31 -> byteKey = 164;
                case 32 -> byteKey = 233;
                case 33 -> byteKey = 127;
                case 34 -> byteKey = 185;
                case 35 -> byteKey = 42;
                case 36 -> byteKey = 78;
                case 37 -> byteKey = 223;
                case 38 -> byteKey = 13;
                case 39 -> byteKey = 18;
                case 40 -> byteKey = 245;
                case 41 -> byteKey = 41;
                case 42 -> byteKey = 140;
                case 43 -> byteKey = 54;
                case 44 -> byteKey = 236;
                case 45 -> byteKey = 133;
                case 46 -> byteKey = 123;
                case 47 -> byteKey = 118;
                case 48 -> byteKey = 158;
                case 49 -> byteKey = 124;
                case 50 -> byteKey = 175;
                case 51 -> byteKey = 101;
                case 52 -> byteKey = 48;
                case 53 -> byteKey = 206;
                case 54 -> byteKey = 105;
                case 55 -> byteKey = 253;
                case 56 -> byteKey = 205;
                case 57 -> byteKey = 82;
                case 58 -> byteKey = 230;
                case 59 -> byteKey = 43;
                case 60 -> byteKey = 11;
                case 61 -> byteKey = 176;
                case 62 -> byteKey = 96;
                case 63 -> byteKey = 65;
                case 64 -> byteKey = 56;
                case 65 -> byteKey = 6;
                case 66 -> byteKey = 116;
                case 67 -> byteKey = 16;
                case 68 -> byteKey = 22;
                case 69 -> byteKey = 0;
                case 70 -> byteKey = 162;
                case 71 -> byteKey = 7;
                case 72 -> byteKey = 210;
                case 73 -> byteKey = 195;
                case 74 -> byteKey = 23;
                case 75 -> byteKey = 244;
                case 76 -> byteKey = 211;
                case 77 -> byteKey = 68;
                case 78 -> byteKey = 86;
                case 79 -> byteKey = 191;
                case 80 -> byteKey = 92;
                case 81 -> byteKey = 208;
                case 82 -> byteKey = 143;
                case 83 -> byteKey = 32;
                case 84 -> byteKey = 21;
                case 85 -> byteKey = 166;
                case 86 -> byteKey = 99;
                case 87 -> byteKey = 19;
                case 88 -> byteKey = 229;
                case 89 -> byteKey = 46;
                case 90 -> byteKey = 146;
                case 91 -> byteKey = 184;
                case 92 -> byteKey = 83;
                case 93 -> byteKey = 250;
                case 94 -> byteKey = 39;
                case 95 -> byteKey = 153;
                case 96 -> byteKey = 255;
                case 97 -> byteKey = 104;
                case 98 -> byteKey = 45;
                case 99 -> byteKey = 202;
                case 100 -> byteKey = 29;
                case 101 -> byteKey = 114;
                case 102 -> byteKey = 15;
                case 103 -> byteKey = 35;
                case 104 -> byteKey = 106;
                case 105 -> byteKey = 251;
                case 106 -> byteKey = 93;
                case 107 -> byteKey = 34;
                case 108 -> byteKey = 234;
                case 109 -> byteKey = 63;
                case 110 -> byteKey = 141;
                case 111 -> byteKey = 137;
                case 112 -> byteKey = 103;
                case 113 -> byteKey = 47;
                case 114 -> byteKey = 100;
                case 115 -> byteKey = 122;
                case 116 -> byteKey = 148;
                case 117 -> byteKey = 25;
                case 118 -> byteKey = 51;
                case 119 -> byteKey = 161;
                case 120 -> byteKey = 88;
                case 121 -> byteKey = 53;
                case 122 -> byteKey = 85;
                case 123 -> byteKey = 126;
                case 124 -> byteKey = 201;
                case 125 -> byteKey = 192;
                case 126 -> byteKey = 97;
                case 127 -> byteKey = 217;
                case 128 -> byteKey = 130;
                case 129 -> byteKey = 177;
                case 130 -> byteKey = 75;
                case 131 -> byteKey = 186;
                case 132 -> byteKey = 115;
                case 133 -> byteKey = 113;
                case 134 -> byteKey = 239;
                case 135 -> byteKey = 49;
                case 136 -> byteKey = 27;
                case 137 -> byteKey = 142;
                case 138 -> byteKey = 193;
                case 139 -> byteKey = 151;
                case 140 -> byteKey = 135;
                case 141 -> byteKey = 76;
                case 142 -> byteKey = 12;
                case 143 -> byteKey = 155;
                case 144 -> byteKey = 228;
                case 145 -> byteKey = 50;
                case 146 -> byteKey = 129;
                case 147 -> byteKey = 72;
                case 148 -> byteKey = 33;
                case 149 -> byteKey = 194;
                case 150 -> byteKey = 87;
                case 151 -> byteKey = 183;
                case 152 -> byteKey = 31;
                case 153 -> byteKey = 61;
                case 154 -> byteKey = 199;
                case 155 -> byteKey = 179;
                case 156 -> byteKey = 132;
                case 157 -> byteKey = 112;
                case 158 -> byteKey = 77;
                case 159 -> byteKey = 240;
                case 160 -> byteKey = 81;
                case 161 -> byteKey = 30;
                case 162 -> byteKey = 84;
                case 163 -> byteKey = 220;
                case 164 -> byteKey = 152;
                case 165 -> byteKey = 215;
                case 166 -> byteKey = 231;
                case 167 -> byteKey = 238;
                case 168 -> byteKey = 219;
                case 169 -> byteKey = 10;
                case 170 -> byteKey = 117;
                case 171 -> byteKey = 189;
                case 172 -> byteKey = 98;
                case 173 -> byteKey = 110;
                case 174 -> byteKey = 209;
                case 175 -> byteKey = 160;
                case 176 -> byteKey = 187;
                case 177 -> byteKey = 182;
                case 178 -> byteKey = 91;
                case 179 -> byteKey = 216;
                case 180 -> byteKey = 3;
                case 181 -> byteKey = 248;
                case 182 -> byteKey = 20;
                case 183 -> byteKey = 66;
                case 184 -> byteKey = 38;
                case 185 -> byteKey = 120;
                case 186 -> byteKey = 168;
                case 187 -> byteKey = 154;
                case 188 -> byteKey = 107;
                case 189 -> byteKey = 190;
                case 190 -> byteKey = 188;
                case 191 -> byteKey = 74;
                case 192 -> byteKey = 181;
                case 193 -> byteKey = 144;
                case 194 -> byteKey = 198;
                case 195 -> byteKey = 237;
                case 196 -> byteKey = 1;
                case 197 -> byteKey = 150;
                case 198 -> byteKey = 14;
                case 199 -> byteKey = 254;
                case 200 -> byteKey = 171;
                case 201 -> byteKey = 121;
                case 202 -> byteKey = 149;
                case 203 -> byteKey = 108;
                case 204 -> byteKey = 173;
                case 205 -> byteKey = 90;
                case 206 -> byteKey = 136;
                case 207 -> byteKey = 71;
                case 208 -> byteKey = 147;
                case 209 -> byteKey = 139;
                case 210 -> byteKey = 69;
                case 211 -> byteKey = 109;
                case 212 -> byteKey = 134;
                case 213 -> byteKey = 225;
                case 214 -> byteKey = 138;
                case 215 -> byteKey = 163;
                case 216 -> byteKey = 80;
                case 217 -> byteKey = 128;
                case 218 -> byteKey = 119;
                case 219 -> byteKey = 60;
                case 220 -> byteKey = 172;
                case 221 -> byteKey = 232;
                case 222 -> byteKey = 64;
                case 223 -> byteKey = 200;
                case 224 -> byteKey = 24;
                case 225 -> byteKey = 165;
                case 226 -> byteKey = 26;
                case 227 -> byteKey = 145;
                case 228 -> byteKey = 159;
                case 229 -> byteKey = 79;
                case 230 -> byteKey = 8;
                case 231 -> byteKey = 222;
                case 232 -> byteKey = 52;
                case 233 -> byteKey = 89;
                case 234 -> byteKey = 37;
                case 235 -> byteKey = 102;
                case 236 -> byteKey = 94;
                case 237 -> byteKey = 213;
                case 238 -> byteKey = 73;
                case 239 -> byteKey = 59;
                case 240 -> byteKey = 4;
                case 241 -> byteKey = 212;
                case 242 -> byteKey = 55;
                case 243 -> byteKey = 246;
                case 244 -> byteKey = 36;
                case 245 -> byteKey = 180;
                case 246 -> byteKey = 178;
                case 247 -> byteKey = 241;
                case 248 -> byteKey = 169;
                case 249 -> byteKey = 249;
                case 250 -> byteKey = 167;
                case 251 -> byteKey = 197;
                case 252 -> byteKey = 57;
                case 253 -> byteKey = 204;
                case 254 -> byteKey = 243;
                default -> byteKey = 174;
            }

            // Kept within 0 to 255 so the subtractions below stay inside one byte.
            int keyByte = byteKey & 255;
            // The seed's low byte minus the key byte, wrapped into 0 to 255. For seed 23975 the
            // low byte is 167; a key byte of 200 would give -33, raised to 223.
            int evenKey = (seed & 255) - keyByte;
            if (evenKey < 0) {
                evenKey += 256;
            }

            // The seed's high byte minus the key byte, also wrapped. The 16-bit mask matters for
            // negative seeds: -8496 masks to 57040, whose high byte is 222.
            int oddKey = ((seed & '\uffff') >>> 8) - keyByte;
            if (oddKey < 0) {
                oddKey += 256;
            }

            // Even and odd positions use separate rolling keys
            for(int index = 0; index < chars.length; ++index) {
                // Chars at even positions, including the first one that chose the key, use the
                // even key; odd positions use the odd key.
                if (index % 2 == 0) {
                    chars[index] ^= (char)evenKey;
                    // The key is rotated right by 3 within 8 bits and mixed with the char just
                    // decoded, so each output char depends on every earlier char at the same
                    // parity; decoding must run in order from index 0.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[index]) & 255;
                } else {
                    chars[index] ^= (char)oddKey;
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[index]) & 255;
                }
            }

            // Interned so that repeated uses share one instance; the cache slot is then filled and
            // this branch is not taken again for the slot.
            JsonTableLoader.decodedStrings[registryIndex] = (new String(chars)).intern();
        }

        // Returns the cached text for the slot; an id whose slot is 12 or more fails on the array
        // access.
        return JsonTableLoader.decodedStrings[registryIndex];
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The unchecked cast makes the compiler treat the throw as of type T, so a checked
        // exception passes out without a throws clause. The declared return type lets callers
        // write throw rethrow(x), but the method never returns.
        throw (T) t;
    }

    static {
        // Unpacks the string table from two packed runs of length-prefixed chunks
        String[] keys = new String[12];
        // Next free slot in keys; each decoded chunk fills one slot in order.
        int k = 0;
        String packed = "";
        int packedLength = "".length();
        // Length of the first chunk; later lengths are read from the packed text itself, one char
        // before each chunk.
        char keylen = '\n';
        // Starts one before the text because every pass first steps over a length char, which does
        // not exist before the first chunk.
        int pos = -1;
        // Run-wide mask for the first run; the second run uses 83.
        int mask = 82;
        // Marks that the second packed run is being read, so reaching its end stops the loop
        // instead of switching again.
        boolean secondRun = false;

        while (true) {
            pos++;
            // Cuts the next chunk of keylen chars right after the length char or start position.
            char[] chunk = packed.substring(pos, pos + keylen).toCharArray();
            int x = 0;
            do {
                int c;
                // The per-position key cycles with period 7, combined with the run's mask, so the
                // same char decodes differently at different offsets within a chunk.
                switch (x % 7) {
                    case 0 -> c = 116;
                    case 1 -> c = 69;
                    case 2 -> c = 6;
                    case 3 -> c = 99;
                    case 4 -> c = 47;
                    case 5 -> c = 127;
                    default -> c = 45;
                }

                // Each char is XORed with mask ^ c; applying the same XOR again would restore the
                // packed char.
                chunk[x] = (char) (chunk[x] ^ (mask ^ c));
                x++;
            } while (x < chunk.length);

            // Interned so equal entries share one instance before being stored in the next slot.
            keys[k++] = new String(chunk).intern();

            // After the chunk, pos points at the length char of the following chunk if the run has
            // more text.
            if ((pos += keylen) < packedLength) {
                keylen = packed.charAt(pos);
                continue;
            }

            // Ends only after the second run is spent; the first run's end switches to the second
            // run below.
            if (secondRun) {
                break;
            }

            packed = "";
            packedLength = "".length();
            // The second run starts with its own first-chunk length and mask; pos is reset so the
            // same stepping rule applies.
            keylen = '\u0019';
            pos = -1;
            mask = 83;
            secondRun = true;
        }

        // Every slot of keys written by the loop becomes an entry for decodeString to decode.
        encodedStrings = keys;
        // The cache has the same 12 slots, all null until decodeString fills them on first use.
        decodedStrings = new String[12];
    }
}
