/*
 * Reads text resources through a Range2 context, inlines referenced files line by line, and parses
 * each resulting line into a Registry3 entry, merging entries that share a name. It also turns a
 * Properties object into TaggedProperties profiles (parseProperties) and into named lists of
 * resolved entries (resolveMappings). The loading path runs loadEntries, collectEntries,
 * collectNamed, readLines, and then readIncluded and expandIncludes, which call each other for
 * nested files. Every literal string comes from decodeString, which reads the table the static
 * block builds, so that block must finish before any other method runs. Only the patterns,
 * knownNames and the decode cache are shared static state.
 */
package net;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PropertyLoader {

    /**
     * Compiled at class init from a table string. expandIncludes tests it only until the first
     * line that matches, and that line becomes the point where the header and the collected-names
     * block are placed.
     */
    private static final Pattern includePattern;

    /**
     * Tested against every line in expandIncludes. When it matches, capture group 1 is taken as
     * the path of a resource whose expanded text replaces the line.
     */
    private static final Pattern definePattern;

    /**
     * Names that findEntry accepts from its last two parsers. It is built once by defaultExcludes
     * and only read after that.
     */
    private static final Set<String> knownNames;

    /**
     * Holds 82 slots that the static block fills. Each string is still scrambled until
     * decodeString processes it.
     */
    private static final String[] encodedStrings;

    /**
     * Lazily filled cache, indexed the same way as encodedStrings. A null slot means that entry
     * has not been decoded yet.
     */
    private static final String[] decodedStrings;

    // Unpacks the encoded string table that decodeString reads from.
    static {
        // Has 82 slots, the same as decodedStrings. The indices decodeString computes from the
        // call sites, for example 80 for 6316 and 3 for 6399, fall inside this range.
        String[] table = new String[82];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        // Length of the first chunk. Each later chunk's length is stored as the single char that
        // comes just before that chunk.
        char chunkLength = '\u0013';
        // Starts at -1 because the loop pre-increments it, so the first chunk begins at 0 and each
        // later increment steps past a length char.
        int offset = -1;
        // Per-part key component, combined with the positional salt below. The second part uses
        // 122.
        int mask = 9;
        boolean secondPart = false;
        while (true) {
            offset++;
            char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
            int pos = 0;
            do {
                int salt;
                // The salt repeats every 7 positions inside a chunk, and the XOR key is mask ^
                // salt. For example, position 0 in the first part uses 9 ^ 122 = 115, and position
                // 7 uses the same key again.
                switch (pos % 7) {
                    case 0:
                        salt = 122;
                        break;
                    case 1:
                        salt = 115;
                        break;
                    case 2:
                        salt = 117;
                        break;
                    case 3:
                        salt = 27;
                        break;
                    case 4:
                        salt = 45;
                        break;
                    case 5:
                        salt = 81;
                        break;
                    default:
                        salt = 107;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ (mask ^ salt));
                pos++;
            } while (pos < chars.length);
            // Interning makes equal table strings share one instance, and count advances by one
            // slot for each chunk.
            table[count++] = new String(chars).intern();
            // After this step offset points at the next chunk's length char, or past the end when
            // the part is used up.
            offset += chunkLength;
            if (offset < packedLength) {
                chunkLength = packed.charAt(offset);
                continue;
            }
            // The first time the current part runs out, the loop switches to the second packed
            // part with its own first length of 18 and mask 122. The second time it runs out, the
            // loop stops.
            if (secondPart) {
                break;
            }
            packed = "";
            packedLength = packed.length();
            chunkLength = '\u0012';
            offset = -1;
            mask = 122;
            secondPart = true;
        }
        // Both arrays must be assigned before the decodeString calls below, because those calls
        // read them while class init is still running.
        encodedStrings = table;
        decodedStrings = new String[82];
        includePattern = RegexUtil.compile(decodeString(6390, 26994));
        definePattern = RegexUtil.compile(decodeString(6373, 5483));
        // Built last because defaultExcludes also depends on decodeString.
        knownNames = defaultExcludes();
    }

    /**
     * Returns the merged entries found under the base prefix and under one prefix per id, sorted
     * by EntryComparator. A null context gives an empty array instead of an error.
     */
    public static Registry3[] loadEntries(Range2 ctx, String[] names, List<Integer> ids) {
        if (ctx == null) {
            return new Registry3[0];
        }
        // Keyed by entry name. The base pass runs first, so for a shared name the entry from the
        // base resources is the one kept, and later ones are merged into it.
        Map<String, Registry3> registry = new HashMap<>();
        collectEntries(ctx, decodeString(6370, 1927), names, registry);
        Iterator<Integer> iterator = ListUtil2.iterator(ids);
        while (IteratorUtil.hasNext(iterator)) {
            int id = IntegerUtils.intValue((Integer) IteratorUtil.next(iterator));
            // The prefix for each id is a table string followed by the id's decimal digits. For
            // example, id 3 gives that string plus "3".
            collectEntries(ctx, StringBuilderHelper.appendInt(StringBuilderHelper.append(new StringBuilder(), decodeString(6385, 14759)), id).toString(), names, registry);
        }
        Collection<Registry3> values = registry.values();
        // The array is sized from the map's value count, so it has exactly one element per
        // distinct name.
        Registry3[] rv = (Registry3[]) CollectionUtils2.toArray(values, new Registry3[CollectionUtils2.size(values)]);
        ArrayUtils2.sortWith(rv, new EntryComparator());
        return rv;
    }

    /**
     * For each name, builds two resource paths from the prefix, the name and two different table
     * suffixes, and reads both into the shared registry. Both use the same merge rules, so their
     * order only decides which entry is kept first.
     */
    private static void collectEntries(Range2 ctx, String prefix, String[] names, Map<String, Registry3> registry) {
        for (String name : names) {
            if (!name.equals("")) {
                String first = StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), prefix), ""), name), decodeString(6354, 26294)).toString();
                String second = StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), prefix), ""), name), decodeString(6372, -8764)).toString();
                collectNamed(ctx, first, registry);
                collectNamed(ctx, second, registry);
            }
        }
    }

    /**
     * Parses every line of one resource and adds or merges each resulting entry into the registry
     * by name. Lines that give no entry are skipped.
     */
    private static void collectNamed(Range2 ctx, String resourcePath, Map<String, Registry3> registry) {
        String[] lines = readLines(ctx, resourcePath);
        for (String line : lines) {
            Registry3 entry = findEntry(line, resourcePath);
            if (entry == null) {
                continue;
            }
            // Entries whose name begins with the built-in macro prefix are dropped, so built-in
            // names never reach the registry.
            if (StringUtils2.startsWith(StringTagHelper.getName(entry), BuiltinMacros.getPrefix())) {
                continue;
            }
            // An entry that requires a usage check is kept only if isUsedIn is true for at least
            // one line of the same resource.
            if (StringTagHelper.requiresUsageCheck(entry) && !matchesAnyName(entry, lines)) {
                continue;
            }
            String key = StringTagHelper.getName(entry);
            Registry3 prev = (Registry3) MapHelper2.get(registry, key);
            // On a duplicate name the first entry stays in the map. A differing default value logs
            // three warnings (the name, then the values and default of each entry) and disables
            // the kept entry.
            if (prev != null) {
                if (!ApiFacade.valuesEqual((Object) StringTagHelper.getDefaultValue(prev), (Object) StringTagHelper.getDefaultValue(entry))) {
                    ApiFacade.warn(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(6383, 25025)), StringTagHelper.getName(entry)).toString());
                    ApiFacade.warn(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(6359, -3533)), ApiFacade.arrayToString((Object[]) StringTagHelper.getValues(prev))), decodeString(6398, 9754)), StringTagHelper.getDefaultValue(prev)).toString());
                    ApiFacade.warn(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(6358, 7352)), ApiFacade.arrayToString((Object[]) StringTagHelper.getValues(entry))), decodeString(6398, 9754)), StringTagHelper.getDefaultValue(entry)).toString());
                    StringTagHelper.setEnabled(prev, false);
                }
                // A description that is missing or has zero length is taken from the newer entry.
                // An existing description is never overwritten.
                if (StringTagHelper.getDescription(prev) == null || StringUtils2.length(StringTagHelper.getDescription(prev)) <= 0) {
                    StringTagHelper.setDescription(prev, StringTagHelper.getDescription(entry));
                }
                // Values from every later duplicate are added to the kept entry, whether or not
                // the defaults agreed.
                StringTagHelper.addValues(prev, StringTagHelper.getValues(entry));
            } else {
                MapHelper2.put(registry, key, entry);
            }
        }
    }

    /**
     * Linear scan that stops at the first line for which isUsedIn is true. An empty array gives
     * false.
     */
    private static boolean matchesAnyName(Registry3 entry, String[] names) {
        for (String n : names) {
            if (StringTagHelper.isUsedIn(entry, n)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Expands the resource with a fresh processed list and include depth 0, then splits the
     * expanded text back into lines. A missing resource and any IOException both give an empty
     * array, so collectNamed simply sees no lines.
     */
    private static String[] readLines(Range2 ctx, String resourcePath) {
        try {
            // Top-level text uses source index 0. Included files get indices starting at 1 from
            // expandIncludes.
            String content = readIncluded(resourcePath, ctx, 0, new ArrayList<>(), 0);
            if (content == null) {
                return new String[0];
            }
            return ApiFacade.readLines(new ByteArrayInputStream(StringUtils2.getBytes(content)));
        } catch (IOException e) {
            // The logged message is the exception's short class name, a table separator and the
            // exception message. The failure does not propagate.
            ApiFacade.error(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), ClassNames.shortName(e.getClass())), decodeString(6380, -26464)), IoErrorHandler.message(e)).toString());
            return new String[0];
        }
    }

    // Entries from the first two parsers are taken as they are; the others only for known names.
    private static Registry3 findEntry(String name, String filename) {
        // The first two parsers are tried in order, and the second runs only if the first returns
        // null.
        Registry3 entry = ResourceKeys.parse(name, filename);
        if (entry == null) {
            entry = OptionParser.parse(name, filename);
        }
        if (entry != null) {
            return entry;
        }
        entry = ResourceLookup.parse(name, filename);
        if (entry == null) {
            entry = FallbackParser.parse(name, filename);
        }
        // When all four parsers return null the result is null, and collectNamed skips that line.
        return entry != null && SetOps.contains(knownNames, StringTagHelper.getName(entry)) ? entry : null;
    }

    /**
     * Builds the set findEntry checks for entries from its fallback parsers. It is called once,
     * from the static block.
     */
    private static Set<String> defaultExcludes() {
        Set<String> s = new HashSet<>();
        // There are 34 add calls. If two table strings decode to the same text, the set simply
        // holds fewer elements.
        SetOps.add(s, decodeString(6334, 14590));
        SetOps.add(s, decodeString(6328, 31470));
        SetOps.add(s, decodeString(6322, -2076));
        SetOps.add(s, decodeString(6336, 5701));
        SetOps.add(s, decodeString(6377, 22151));
        SetOps.add(s, decodeString(6323, 30530));
        SetOps.add(s, decodeString(6374, -31308));
        SetOps.add(s, decodeString(6355, -29664));
        SetOps.add(s, decodeString(6378, -22499));
        SetOps.add(s, decodeString(6391, -30422));
        SetOps.add(s, decodeString(6360, -2916));
        SetOps.add(s, decodeString(6348, 25393));
        SetOps.add(s, decodeString(6344, 29923));
        SetOps.add(s, decodeString(6316, -25819));
        SetOps.add(s, decodeString(6369, -27204));
        SetOps.add(s, decodeString(6329, 10312));
        SetOps.add(s, decodeString(6366, 10530));
        SetOps.add(s, decodeString(6397, 11132));
        SetOps.add(s, decodeString(6321, 5604));
        SetOps.add(s, decodeString(6320, -1292));
        SetOps.add(s, decodeString(6396, 15372));
        SetOps.add(s, decodeString(6326, -16810));
        SetOps.add(s, decodeString(6325, -2200));
        SetOps.add(s, decodeString(6367, 4467));
        SetOps.add(s, decodeString(6388, 5414));
        SetOps.add(s, decodeString(6395, 6076));
        SetOps.add(s, decodeString(6317, -16884));
        SetOps.add(s, decodeString(6384, -22930));
        SetOps.add(s, decodeString(6375, 12390));
        SetOps.add(s, decodeString(6333, -25830));
        SetOps.add(s, decodeString(6350, -30461));
        SetOps.add(s, decodeString(6379, 21554));
        SetOps.add(s, decodeString(6347, -9832));
        SetOps.add(s, decodeString(6340, -13032));
        return s;
    }

    /**
     * Builds one TaggedProperties for each key that starts with the tag prefix, using the rest of
     * the key as the tag. Returns null rather than an empty array when no entry results, and
     * resolveInto checks for that null.
     */
    public static TaggedProperties[] parseProperties(Properties mapping, Registry3[] functionTable) {
        String defaultTag = decodeString(6357, -3210);
        List<TaggedProperties> bfList = new ArrayList<>();
        // The iteration order follows the key set returned by PropertiesUtil.keys, so the order of
        // the output array is not fixed by this method.
        Iterator<String> keys = SetOps.iterator(PropertiesUtil.keys(mapping));
        while (IteratorUtil.hasNext(keys)) {
            String key = (String) IteratorUtil.next(keys);
            if (StringUtils2.startsWith(key, defaultTag)) {
                String tag = StringUtils2.substringFrom(key, StringUtils2.length(defaultTag));
                PropertiesUtil.get(mapping, key);
                // Each top-level key gets a fresh seen set. A profile nested under several
                // top-level keys is therefore parsed again for each of them.
                TaggedProperties entry = parseEntry(tag, mapping, new HashSet<>(), functionTable);
                if (entry != null) {
                    ListUtil2.add(bfList, entry);
                }
            }
        }
        if (ListUtil2.size(bfList) <= 0) {
            return null;
        }
        return (TaggedProperties[]) ListUtil2.toArray(bfList, new TaggedProperties[ListUtil2.size(bfList)]);
    }

    /**
     * Parses the space-separated value stored under prefix + tag. Tokens carrying the prefix name
     * nested profiles, and other tokens set options or add programs. Bad tokens are warned about
     * and skipped rather than failing the profile.
     */
    private static TaggedProperties parseEntry(String tag, Properties mapping, Set<String> seen, Registry3[] functionTable) {
        String defaultTag = decodeString(6356, -12318);
        String key = StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), defaultTag), tag).toString();
        // Seen keys are never removed, so both a cycle (a profile reaching itself or an ancestor)
        // and a second reference within the same tree return null with a warning. The parent then
        // skips that nested entry.
        if (SetOps.contains(seen, key)) {
            ApiFacade.warn(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(6337, 3548)), tag).toString());
            return null;
        }
        SetOps.add(seen, key);
        TaggedProperties entry = new TaggedProperties(tag);
        String[] bf = ApiFacade.tokenize(PropertiesUtil.get(mapping, key), " ");
        for (String item : bf) {
            if (StringUtils2.startsWith(item, defaultTag)) {
                // Recurses with the same seen set. A nested profile is attached to the parent, and
                // its programs are also copied into the parent's program list.
                TaggedProperties nestedEntry = parseEntry(StringUtils2.substringFrom(item, StringUtils2.length(defaultTag)), mapping, seen, functionTable);
                if (nestedEntry != null) {
                    UiHelper.addProfile(entry, nestedEntry);
                    UiHelper.addPrograms(entry, UiHelper.getPrograms(nestedEntry));
                }
                continue;
            }
            // Splits the token on a table separator. One part means a bare toggle or program
            // token, two parts mean name and value, and any other count is warned about.
            String[] parts = ApiFacade.tokenize(item, decodeString(6345, 10732));
            if (parts.length == 1) {
                String arg = parts[0];
                boolean seenArgs = true;
                if (StringUtils2.startsWith(arg, "")) {
                    seenArgs = false;
                    arg = StringUtils2.substringFrom(arg, 1);
                }
                String value = decodeString(6381, 29159);
                if (!seenArgs && StringUtils2.startsWith(arg, decodeString(6361, 18742))) {
                    String program = StringUtils2.substringFrom(arg, StringUtils2.length(value));
                    // Only names that Gfx.isProgramName accepts are added. Others log a warning
                    // that names both the program and this profile.
                    if (Gfx.isProgramName(program)) {
                        UiHelper.addProgram(entry, program);
                    } else {
                        ApiFacade.warn(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(6368, -24695)), program), decodeString(6362, 23972)), UiHelper.getName(entry)).toString());
                    }
                    continue;
                }
                // A bare option must resolve to a ToggleEntry. A null lookup or any other entry
                // type gives the same warning, and no option is set.
                Registry3 val = FunctionResolver.find(arg, functionTable);
                if (!(val instanceof ToggleEntry)) {
                    ApiFacade.warn(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(6338, -4544)), arg).toString());
                } else {
                    // The option value is stored as the string form of the boolean, and the
                    // function entry is marked used so the rest of the program can tell it was
                    // referenced.
                    UiHelper.setOption(entry, arg, StringUtils2.valueOf(seenArgs));
                    StringTagHelper.setUsed(val, true);
                }
                continue;
            }
            // Covers zero parts as well as three or more, so "a=b=c"-style tokens are rejected
            // whole.
            if (parts.length != 2) {
                ApiFacade.warn(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(6330, 8004)), item).toString());
                continue;
            }
            String name = parts[0];
            String optionValue = parts[1];
            Registry3 val = FunctionResolver.find(name, functionTable);
            if (val == null) {
                ApiFacade.warn(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(6338, -4544)), item).toString());
                continue;
            }
            // The value is validated by the resolved entry itself. Only a valid value marks the
            // entry used and records the option.
            if (!StringTagHelper.isValidValue(val, optionValue)) {
                ApiFacade.warn(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(6393, 25496)), item).toString());
            } else {
                StringTagHelper.setUsed(val, true);
                UiHelper.setOption(entry, name, optionValue);
            }
        }
        return entry;
    }

    /**
     * Resolves the list stored under a root table key, together with every nested list it refers
     * to, into a map keyed by property key. Returns null when the root key is absent, because
     * nothing is then stored.
     */
    public static Map<String, Registry3[]> resolveMappings(Properties props, TaggedProperties[] tagged, Registry3[] functionTable) {
        Map<String, Registry3[]> resolved = new HashMap<>();
        resolveInto(decodeString(6387, -18486), props, resolved, tagged, functionTable);
        return MapHelper2.isEmpty(resolved) ? null : resolved;
    }

    /**
     * Tokenizes the value under base and maps each token to a Registry3 or a null placeholder,
     * then stores the array under base. Returns false only when base is absent, which callers
     * treat as an unresolved reference.
     */
    private static boolean resolveInto(String base, Properties props, Map<String, Registry3[]> target, TaggedProperties[] tagged, Registry3[] functionTable) {
        String rawSpec = PropertiesUtil.get(props, base);
        if (rawSpec == null) {
            return false;
        }
        List<Registry3> resolved = new ArrayList<>();
        // Local to this one list, so a token repeated in the same list is warned about and
        // dropped. The same token in a different list is unaffected.
        Set<String> processing = new HashSet<>();
        for (String item : ApiFacade.tokenize(rawSpec, " ")) {
            // This token adds a null placeholder. It is checked before the duplicate test, so it
            // may appear any number of times.
            if (item.equals(decodeString(6327, -9447))) {
                ListUtil2.add(resolved, (Registry3) null);
                continue;
            }
            if (SetOps.contains(processing, item)) {
                ApiFacade.warn(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(6351, -23860)), item), decodeString(6331, -26451)), base).toString());
                continue;
            }
            SetOps.add(processing, item);
            if (item.equals(decodeString(6343, 4877))) {
                // The profile token needs the parsed profiles. Without them the token is warned
                // about and skipped, and no placeholder is added.
                if (tagged == null) {
                    ApiFacade.warn(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(6382, -26930)), item), decodeString(6363, -20119)), base).toString());
                    continue;
                }
                // Wraps the whole profile array and function table in one ProfileEntry.
                ListUtil2.add(resolved, new ProfileEntry(tagged, functionTable));
                continue;
            }
            if (item.equals("")) {
                ListUtil2.add(resolved, new SimpleItem(decodeString(6332, -6117)));
                continue;
            }
            if (StringUtils2.startsWith(item, "") && StringUtils2.endsWith(item, "")) {
                String nested = TextUtil.strip(item, "", "");
                // The stripped name must match a table pattern before it is used to build another
                // property key. A rejected name is warned about and left out of the list.
                if (!StringUtils2.matches(nested, decodeString(6365, -23238))) {
                    ApiFacade.warn(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(6386, 4699)), item), decodeString(6363, -20119)), base).toString());
                    continue;
                }
                // The nested list is resolved recursively into the same target map, so it is
                // stored under its own key before the current list is stored.
                if (!resolveInto(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(6349, -25325)), nested).toString(), props, target, tagged, functionTable)) {
                    ApiFacade.warn(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(6364, -30779)), item), decodeString(6363, -20119)), base).toString());
                    continue;
                }
                // The parent keeps only a NestedEntry holding the name. The entries themselves
                // live in the target map under the nested key.
                ListUtil2.add(resolved, new NestedEntry(nested));
                continue;
            }
            Registry3 val = FunctionResolver.find(item, functionTable);
            if (val == null) {
                ApiFacade.warn(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(6394, 29534)), item), decodeString(6363, -20119)), base).toString());
                ListUtil2.add(resolved, (Registry3) null);
            } else {
                // Only entries actually placed in a list are marked used.
                StringTagHelper.setUsed(val, true);
                ListUtil2.add(resolved, val);
            }
        }
        // Element order matches token order, including null placeholders, so positions inside a
        // list are preserved.
        MapHelper2.put(target, base, (Registry3[]) ListUtil2.toArray(resolved, new Registry3[ListUtil2.size(resolved)]));
        return true;
    }

    // Inlines included files; after the first header line a header block is added, and the
    // names collected from later lines are inserted right behind it once the input is read.
    public static BufferedReader expandIncludes(BufferedReader reader, String base, Range2 ctx, int depth, List<String> processed, int includeDepth) throws IOException {
        String prefix = "";
        int slash = StringUtils2.lastIndexOf(base, "");
        if (slash >= 0) {
            prefix = StringUtils2.substring(base, 0, slash);
        }
        // Output is buffered in memory, and the returned reader reads that buffer rather than the
        // source.
        CharArrayWriter out = new CharArrayWriter();
        // Stays -1 until the first line matching includePattern. After that it is fixed and the
        // pattern is no longer tested.
        int insertPos = -1;
        // LinkedHashSet keeps each name once, in the order first seen, which is the order of the
        // inserted block.
        Set<String> definesSeen = new LinkedHashSet<>();
        // One-based number of the current input line, used to write line directives that point
        // back into the source.
        int lineNumber = 1;
        while (true) {
            String line = BufferedReaderUtil.readLine(reader);
            if (line == null) {
                char[] chars = CharArrayWriterHelper.toCharArray(out);
                // The block is only built if a header was found and at least one built-in name was
                // seen. Otherwise the buffer is returned unchanged.
                if (insertPos >= 0 && !SetOps.isEmpty(definesSeen)) {
                    StringBuilder builder = new StringBuilder();
                    Iterator<String> iterator = SetOps.iterator(definesSeen);
                    while (IteratorUtil.hasNext(iterator)) {
                        String name = (String) IteratorUtil.next(iterator);
                        StringBuilderHelper.append(builder, decodeString(6352, 21675));
                        StringBuilderHelper.append(builder, name);
                        StringBuilderHelper.append(builder, "\n");
                    }
                    String block = builder.toString();
                    StringBuilder content = new StringBuilder(new String(chars));
                    // Inserted at the offset recorded when the header was written, which is before
                    // the line directive that follows it. Offsets stay valid because output before
                    // that point is never rewritten.
                    StringBuilderHelper.insert(content, insertPos, block);
                    chars = StringUtils2.toCharArray(content.toString());
                }
                return new BufferedReader(new CharArrayReader(chars));
            }
            if (insertPos < 0) {
                Matcher headerMatch = RegexUtil.matcher(includePattern, line);
                if (MatchUtil.matches(headerMatch)) {
                    String header = StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.appendInt(StringBuilderHelper.append(StringBuilderHelper.appendInt(StringBuilderHelper.append(StringBuilderHelper.appendInt(StringBuilderHelper.append(new StringBuilder(),
                            decodeString(6389, -24383)), ApiFacade.getReleaseNumber()), decodeString(6339, 3037)), NumberConversion.toNumber(ApiFacade.getPrimaryVersion())), decodeString(6346, -7434)),
                            NumberConversion.toNumber(ApiFacade.getSecondaryVersion())), decodeString(6324, 15982)), BuiltinMacros.getPlatformName()), decodeString(6342, 15394)), BuiltinMacros.getVendorName()), decodeString(6342, 15394)),
                            BuiltinMacros.getRendererName()), "\n").toString();
                    String withHeader = StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), line), "\n"), header).toString();
                    String lineDirective = StringBuilderHelper.appendInt(StringBuilderHelper.append(StringBuilderHelper.appendInt(StringBuilderHelper.append(new StringBuilder(), decodeString(6341, 11489)), lineNumber + 1), " "), depth).toString();
                    line = StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), withHeader), lineDirective).toString();
                    // Offset just past the header text. For example, with nothing written yet, a
                    // 3-char line and a 20-char header ending in a newline give 0 + 3 + 1 + 20 =
                    // 24.
                    insertPos = CharArrayWriterHelper.size(out) + StringUtils2.length(withHeader);
                }
            }
            Matcher defMatch = RegexUtil.matcher(definePattern, line);
            if (MatchUtil.matches(defMatch)) {
                String namesPart = MatchUtil.group(defMatch, 1);
                String includePath;
                if (StringUtils2.startsWith(namesPart, "")) {
                    includePath = StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(6392, 32131)), namesPart).toString();
                } else {
                    includePath = StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), prefix), ""), namesPart).toString();
                }
                // The processed list is shared through the whole recursion, so a path keeps the
                // index it got first. The first included path gets index 1.
                if (!ListUtil2.contains(processed, includePath)) {
                    ListUtil2.add(processed, includePath);
                }
                int index = ListUtil2.indexOf(processed, includePath) + 1;
                // The inner expansion receives the index as its depth, so its own line directives
                // name this file. Its includeDepth is one deeper than this file's.
                String defBlock = readIncluded(includePath, ctx, index, processed, includeDepth);
                // A missing include aborts the whole expansion with an IOException naming the
                // including file. readLines then logs it and returns no lines.
                if (defBlock == null) {
                    throw new IOException(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(6371, 16410)), base).toString());
                }
                // One trailing newline is removed because a newline is appended to the replaced
                // line further down.
                if (StringUtils2.endsWith(defBlock, "\n")) {
                    defBlock = StringUtils2.substring(defBlock, 0, StringUtils2.length(defBlock) - 1);
                }
                // The include line becomes a directive naming the included file's index, then the
                // included text, then a directive returning to line lineNumber + 1 of the current
                // source.
                line = StringBuilderHelper.appendInt(StringBuilderHelper.append(StringBuilderHelper.appendInt(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.appendInt(StringBuilderHelper.append(new StringBuilder(),
                        decodeString(6399, 5418)), index), "\n"), defBlock), decodeString(6335, 22174)), lineNumber + 1), " "), depth).toString();
            }
            // Scanning only starts after the header, but it covers text inlined from included
            // files, because the replaced line is scanned.
            if (insertPos >= 0 && StringUtils2.contains(line, (CharSequence) BuiltinMacros.getPrefix())) {
                for (String name : filterContaining(line, BuiltinMacros.getNames())) {
                    SetOps.add(definesSeen, name);
                }
            }
            CharArrayWriterHelper.write(out, line);
            CharArrayWriterHelper.write(out, "\n");
            // Advances once per input line, even when the line expanded into many, so later
            // directives refer to source lines.
            lineNumber++;
        }
    }

    /**
     * Returns the markers that occur anywhere in the line, in marker order. Returns an empty array
     * when none match, and a line can yield several markers.
     */
    private static String[] filterContaining(String line, String[] markers) {
        List<String> matched = new ArrayList<>();
        for (String marker : markers) {
            if (StringUtils2.contains(line, (CharSequence) marker)) {
                ListUtil2.add(matched, marker);
            }
        }
        return (String[]) ListUtil2.toArray(matched, new String[ListUtil2.size(matched)]);
    }

    private static String readIncluded(String base, Range2 ctx, int depth, List<String> processed, int includeDepth) throws IOException {
        // Ends include chains, cycles included. The top call starts at 0 and each call increments
        // the value, so the call that receives 10 throws.
        if (includeDepth >= 10) {
            throw new IOException(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.appendInt(StringBuilderHelper.append(new StringBuilder(), decodeString(6353, 29460)), includeDepth), decodeString(6376, -3596)), base).toString());
        }
        includeDepth++;
        InputStream stream = StreamHelper2.open(ctx, base);
        // Returns null when the context cannot open the path. readLines treats that as empty
        // input, while expandIncludes treats it as an error.
        if (stream == null) {
            return null;
        }
        // Decoded as US-ASCII, so bytes outside that range become replacement characters.
        InputStreamReader streamReader = new InputStreamReader(stream, StandardCharsets.US_ASCII);
        BufferedReader reader = expandIncludes(new BufferedReader(streamReader), base, ctx, depth, processed, includeDepth);
        CharArrayWriter out = new CharArrayWriter();
        // Rejoins the expanded lines with a newline after each one, so non-empty output always
        // ends with a newline.
        while (true) {
            String line = BufferedReaderUtil.readLine(reader);
            if (line == null) {
                return out.toString();
            }
            CharArrayWriterHelper.write(out, line);
            CharArrayWriterHelper.write(out, "\n");
        }
    }

    // Decodes one entry of the string table and caches the result.
    private static String decodeString(int encIdx, int keyPair) {
        // The table index is the low 16 bits of encIdx ^ 0x18fc. For example, 6390 gives 10.
        int encIdx2 = encIdx ^ 0x18fc;
        int encIdx3 = encIdx2 & 65535;
        // Each slot is decoded only once, and later calls return the cached string.
        if (decodedStrings[encIdx3] == null) {
            char[] cIn = encodedStrings[encIdx3].toCharArray();
            int i = 192;
            // The low byte of the first scrambled char picks the starting value from this table. A
            // byte of 255 has no case and keeps the default of 192.
            switch (cIn[0] & 255) {
                case 0:
                    i = 224;
                    break;
                case 1:
                    i = 76;
                    break;
                case 2:
                    i = 179;
                    break;
                case 3:
                    i = 190;
                    break;
                case 4:
                    i = 243;
                    break;
                case 5:
                    i = 21;
                    break;
                case 6:
                    i = 130;
                    break;
                case 7:
                    i = 145;
                    break;
                case 8:
                    i = 69;
                    break;
                case 9:
                    i = 91;
                    break;
                case 10:
                    i = 198;
                    break;
                case 11:
                    i = 199;
                    break;
                case 12:
                    i = 149;
                    break;
                case 13:
                    i = 178;
                    break;
                case 14:
                    i = 63;
                    break;
                case 15:
                    i = 107;
                    break;
                case 16:
                    i = 225;
                    break;
                case 17:
                    i = 155;
                    break;
                case 18:
                    i = 14;
                    break;
                case 19:
                    i = 185;
                    break;
                case 20:
                    i = 126;
                    break;
                case 21:
                    i = 172;
                    break;
                case 22:
                    i = 187;
                    break;
                case 23:
                    i = 251;
                    break;
                case 24:
                    i = 15;
                    break;
                case 25:
                    i = 32;
                    break;
                case 26:
                    i = 127;
                    break;
                case 27:
                    i = 50;
                    break;
                case 28:
                    i = 176;
                    break;
                case 29:
                    i = 38;
                    break;
                case 30:
                    i = 194;
                    break;
                case 31:
                    i = 222;
                    break;
                case 32:
                    i = 44;
                    break;
                case 33:
                    i = 1;
                    break;
                case 34:
                    i = 37;
                    break;
                case 35:
                    i = 39;
                    break;
                case 36:
                    i = 6;
                    break;
                case 37:
                    i = 108;
                    break;
                case 38:
                    i = 95;
                    break;
                case 39:
                    i = 200;
                    break;
                case 40:
                    i = 220;
                    break;
                case 41:
                    i = 125;
                    break;
                case 42:
                    i = 146;
                    break;
                case 43:
                    i = 157;
                    break;
                case 44:
                    i = 87;
                    break;
                case 45:
                    i = 237;
                    break;
                case 46:
                    i = 51;
                    break;
                case 47:
                    i = 35;
                    break;
                case 48:
                    i = 52;
                    break;
                case 49:
                    i = 217;
                    break;
                case 50:
                    i = 133;
                    break;
                case 51:
                    i = 17;
                    break;
                case 52:
                    i = 120;
                    break;
                case 53:
                    i = 73;
                    break;
                case 54:
                    i = 26;
                    break;
                case 55:
                    i = 9;
                    break;
                case 56:
                    i = 230;
                    break;
                case 57:
                    i = 68;
                    break;
                case 58:
                    i = 114;
                    break;
                case 59:
                    i = 235;
                    break;
                case 60:
                    i = 175;
                    break;
                case 61:
                    i = 124;
                    break;
                case 62:
                    i = 137;
                    break;
                case 63:
                    i = 162;
                    break;
                case 64:
                    i = 45;
                    break;
                case 65:
                    i = 215;
                    break;
                case 66:
                    i = 20;
                    break;
                case 67:
                    i = 196;
                    break;
                case 68:
                    i = 80;
                    break;
                case 69:
                    i = 48;
                    break;
                case 70:
                    i = 83;
                    break;
                case 71:
                    i = 144;
                    break;
                case 72:
                    i = 13;
                    break;
                case 73:
                    i = 142;
                    break;
                case 74:
                    i = 98;
                    break;
                case 75:
                    i = 181;
                    break;
                case 76:
                    i = 55;
                    break;
                case 77:
                    i = 61;
                    break;
                case 78:
                    i = 166;
                    break;
                case 79:
                    i = 106;
                    break;
                case 80:
                    i = 33;
                    break;
                case 81:
                    i = 122;
                    break;
                case 82:
                    i = 105;
                    break;
                case 83:
                    i = 46;
                    break;
                case 84:
                    i = 154;
                    break;
                case 85:
                    i = 227;
                    break;
                case 86:
                    i = 193;
                    break;
                case 87:
                    i = 223;
                    break;
                case 88:
                    i = 195;
                    break;
                case 89:
                    i = 136;
                    break;
                case 90:
                    i = 148;
                    break;
                case 91:
                    i = 248;
                    break;
                case 92:
                    i = 229;
                    break;
                case 93:
                    i = 180;
                    break;
                case 94:
                    i = 183;
                    break;
                case 95:
                    i = 90;
                    break;
                case 96:
                    i = 240;
                    break;
                case 97:
                    i = 139;
                    break;
                case 98:
                    i = 247;
                    break;
                case 99:
                    i = 205;
                    break;
                case 100:
                    i = 134;
                    break;
                case 101:
                    i = 57;
                    break;
                case 102:
                    i = 93;
                    break;
                case 103:
                    i = 117;
                    break;
                case 104:
                    i = 11;
                    break;
                case 105:
                    i = 60;
                    break;
                case 106:
                    i = 255;
                    break;
                case 107:
                    i = 70;
                    break;
                case 108:
                    i = 72;
                    break;
                case 109:
                    i = 152;
                    break;
                case 110:
                    i = 5;
                    break;
                case 111:
                    i = 160;
                    break;
                case 112:
                    i = 231;
                    break;
                case 113:
                    i = 143;
                    break;
                case 114:
                    i = 221;
                    break;
                case 115:
                    i = 208;
                    break;
                case 116:
                    i = 111;
                    break;
                case 117:
                    i = 77;
                    break;
                case 118:
                    i = 7;
                    break;
                case 119:
                    i = 113;
                    break;
                case 120:
                    i = 118;
                    break;
                case 121:
                    i = 41;
                    break;
                case 122:
                    i = 206;
                    break;
                case 123:
                    i = 216;
                    break;
                case 124:
                    i = 42;
                    break;
                case 125:
                    i = 201;
                    break;
                case 126:
                    i = 168;
                    break;
                case 127:
                    i = 99;
                    break;
                case 128:
                    i = 92;
                    break;
                case 129:
                    i = 104;
                    break;
                case 130:
                    i = 119;
                    break;
                case 131:
                    i = 226;
                    break;
                case 132:
                    i = 147;
                    break;
                case 133:
                    i = 34;
                    break;
                case 134:
                    i = 131;
                    break;
                case 135:
                    i = 58;
                    break;
                case 136:
                    i = 16;
                    break;
                case 137:
                    i = 4;
                    break;
                case 138:
                    i = 103;
                    break;
                case 139:
                    i = 112;
                    break;
                case 140:
                    i = 96;
                    break;
                case 141:
                    i = 228;
                    break;
                case 142:
                    i = 2;
                    break;
                case 143:
                    i = 135;
                    break;
                case 144:
                    i = 121;
                    break;
                case 145:
                    i = 202;
                    break;
                case 146:
                    i = 86;
                    break;
                case 147:
                    i = 27;
                    break;
                case 148:
                    i = 30;
                    break;
                case 149:
                    i = 62;
                    break;
                case 150:
                    i = 254;
                    break;
                case 151:
                    i = 169;
                    break;
                case 152:
                    i = 191;
                    break;
                case 153:
                    i = 53;
                    break;
                case 154:
                    i = 8;
                    break;
                case 155:
                    i = 10;
                    break;
                case 156:
                    i = 59;
                    break;
                case 157:
                    i = 29;
                    break;
                case 158:
                    i = 88;
                    break;
                case 159:
                    i = 49;
                    break;
                case 160:
                    i = 164;
                    break;
                case 161:
                    i = 75;
                    break;
                case 162:
                    i = 219;
                    break;
                case 163:
                    i = 163;
                    break;
                case 164:
                    i = 101;
                    break;
                case 165:
                    i = 18;
                    break;
                case 166:
                    i = 129;
                    break;
                case 167:
                    i = 151;
                    break;
                case 168:
                    i = 12;
                    break;
                case 169:
                    i = 177;
                    break;
                case 170:
                    i = 214;
                    break;
                case 171:
                    i = 82;
                    break;
                case 172:
                    i = 36;
                    break;
                case 173:
                    i = 140;
                    break;
                case 174:
                    i = 109;
                    break;
                case 175:
                    i = 78;
                    break;
                case 176:
                    i = 188;
                    break;
                case 177:
                    i = 19;
                    break;
                case 178:
                    i = 203;
                    break;
                case 179:
                    i = 115;
                    break;
                case 180:
                    i = 43;
                    break;
                case 181:
                    i = 64;
                    break;
                case 182:
                    i = 234;
                    break;
                case 183:
                    i = 150;
                    break;
                case 184:
                    i = 102;
                    break;
                case 185:
                    i = 31;
                    break;
                case 186:
                    i = 239;
                    break;
                case 187:
                    i = 232;
                    break;
                case 188:
                    i = 132;
                    break;
                case 189:
                    i = 207;
                    break;
                case 190:
                    i = 236;
                    break;
                case 191:
                    i = 116;
                    break;
                case 192:
                    i = 167;
                    break;
                case 193:
                    i = 213;
                    break;
                case 194:
                    i = 165;
                    break;
                case 195:
                    i = 158;
                    break;
                case 196:
                    i = 197;
                    break;
                case 197:
                    i = 171;
                    break;
                case 198:
                    i = 184;
                    break;
                case 199:
                    i = 40;
                    break;
                case 200:
                    i = 182;
                    break;
                case 201:
                    i = 24;
                    break;
                case 202:
                    i = 22;
                    break;
                case 203:
                    i = 138;
                    break;
                case 204:
                    i = 84;
                    break;
                case 205:
                    i = 123;
                    break;
                case 206:
                    i = 242;
                    break;
                case 207:
                    i = 56;
                    break;
                case 208:
                    i = 23;
                    break;
                case 209:
                    i = 54;
                    break;
                case 210:
                    i = 161;
                    break;
                case 211:
                    i = 159;
                    break;
                case 212:
                    i = 244;
                    break;
                case 213:
                    i = 81;
                    break;
                case 214:
                    i = 128;
                    break;
                case 215:
                    i = 79;
                    break;
                case 216:
                    i = 47;
                    break;
                case 217:
                    i = 210;
                    break;
                case 218:
                    i = 174;
                    break;
                case 219:
                    i = 209;
                    break;
                case 220:
                    i = 186;
                    break;
                case 221:
                    i = 212;
                    break;
                case 222:
                    i = 28;
                    break;
                case 223:
                    i = 71;
                    break;
                case 224:
                    i = 0;
                    break;
                case 225:
                    i = 153;
                    break;
                case 226:
                    i = 156;
                    break;
                case 227:
                    i = 245;
                    break;
                case 228:
                    i = 94;
                    break;
                case 229:
                    i = 233;
                    break;
                case 230:
                    i = 65;
                    break;
                case 231:
                    i = 211;
                    break;
                case 232:
                    i = 89;
                    break;
                case 233:
                    i = 252;
                    break;
                case 234:
                    i = 189;
                    break;
                case 235:
                    i = 97;
                    break;
                case 236:
                    i = 249;
                    break;
                case 237:
                    i = 74;
                    break;
                case 238:
                    i = 250;
                    break;
                case 239:
                    i = 218;
                    break;
                case 240:
                    i = 238;
                    break;
                case 241:
                    i = 110;
                    break;
                case 242:
                    i = 170;
                    break;
                case 243:
                    i = 141;
                    break;
                case 244:
                    i = 246;
                    break;
                case 245:
                    i = 241;
                    break;
                case 246:
                    i = 66;
                    break;
                case 247:
                    i = 173;
                    break;
                case 248:
                    i = 85;
                    break;
                case 249:
                    i = 3;
                    break;
                case 250:
                    i = 204;
                    break;
                case 251:
                    i = 253;
                    break;
                case 252:
                    i = 67;
                    break;
                case 253:
                    i = 100;
                    break;
                case 254:
                    i = 25;
                    break;
            }
            int decode = i;
            // The two running keys are the low and high bytes of keyPair minus that value, mod
            // 256. For example, keyPair 26994 (0x6972) with a value of 192 gives 114 - 192 + 256 =
            // 178 and 105 - 192 + 256 = 169.
            int decode2 = (keyPair & 255) - decode;
            if (decode2 < 0) {
                decode2 += 256;
            }
            int order = ((keyPair & 65535) >>> 8) - decode;
            if (order < 0) {
                order += 256;
            }
            // Even positions use the first key and odd positions the second. After each char its
            // key is rotated right by 3 within a byte and XORed with the char just produced, so
            // every char depends on earlier chars of the same parity.
            for (int i2 = 0; i2 < cIn.length; i2++) {
                if (i2 % 2 == 0) {
                    cIn[i2] = (char) (cIn[i2] ^ decode2);
                    decode2 = (((decode2 >>> 3) | (decode2 << 5)) ^ cIn[i2]) & 255;
                } else {
                    cIn[i2] = (char) (cIn[i2] ^ order);
                    order = (((order >>> 3) | (order << 5)) ^ cIn[i2]) & 255;
                }
            }
            // Interned so that repeated lookups and equal strings share one instance.
            decodedStrings[encIdx3] = new String(cIn).intern();
        }
        return decodedStrings[encIdx3];
    }
}
