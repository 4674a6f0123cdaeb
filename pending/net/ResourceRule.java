package net;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Properties;

public class ResourceRule {
    public String resourcePath = null;
    public String basePath = null;
    public IntIdSetEntry[] ranges = null;
    public int[] ids = null;
    public String[] textureNames = null;
    public int type = 0;
    public String[] itemNames = null;
    public int mode = 0;
    public int flags = 63;
    public Biome2[] biomes = null;
    public int minLevel = 0;
    public int maxLevel = 1024;
    public int count = 0;
    public boolean enabled = false;
    public int width = 0;
    public int height = 0;
    public int[] weights = null;
    public int sourceType = 1;
    public int[] cumulativeWeights = null;
    public int totalWeight = 1;
    public Sprite[] textureRefs = null;
    public Sprite[] itemRefs = null;
    public static final int MODE_NONE = 0;
    public static final int MODE_FIXED = 1;
    public static final int MODE_RANDOM = 2;
    public static final int MODE_WEIGHTED = 3;
    public static final int MODE_REPEAT = 4;
    public static final int MODE_ANIMATION = 5;
    public static final int MODE_SEQUENCE = 6;
    public static final int MODE_BLOCK = 7;
    public static final int MODE_SPECIAL = 8;
    public static final int MODE_EXTENDED = 9;
    public static final int SOURCE_PLAIN = 0;
    public static final int SOURCE_PACKED = 1;
    public static final int SOURCE_ARCHIVE = 2;
    public static final int SOURCE_REMOTE = 3;
    public static final int FLAG_EXTRA = 128;
    public static final int FLAG_UP = 1;
    public static final int FLAG_DOWN = 2;
    public static final int FLAG_LEFT = 4;
    public static final int FLAG_RIGHT = 8;
    public static final int FLAG_NORTH = 16;
    public static final int FLAG_SOUTH = 32;
    public static final int FLAG_SIDES = 60;
    public static final int FLAG_ALL = 63;
    public static final int FLAG_INVALID = 128;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_SIX = 6;
    public static final int DEFAULT_FLAG = 128;
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    public ResourceRule(Properties props, String path) {
        ResourceContext context = new ResourceContext(decodeString(28004, -22799));
        this.resourcePath = context.resolvePath(path);
        this.basePath = context.resolveBase(path);
        this.ranges = NbtAccess.getTagArray(context, PropertiesUtil.getProperty(props, decodeString(27946, 4914)));
        this.ids = NbtAccess.getIntArray(context, PropertiesUtil.getProperty(props, decodeString(27943, 1471)));
        this.textureNames = splitTextures(PropertiesUtil.getProperty(props, decodeString(27974, 19263)));
        this.type = parseType(PropertiesUtil.getProperty(props, decodeString(27963, -3798)));
        this.itemNames = parseItemNames(PropertiesUtil.getProperty(props, decodeString(27953, 17100)));
        this.mode = parseMode(PropertiesUtil.getProperty(props, decodeString(27986, -23768)));
        this.flags = parseFlags(PropertiesUtil.getProperty(props, decodeString(28007, -4923)));
        this.biomes = NbtAccess.getCompoundArray(context, PropertiesUtil.getProperty(props, decodeString(27957, 26905)));
        this.minLevel = NbtAccess.getIntOrDefault(context, PropertiesUtil.getProperty(props, decodeString(27996, -19053)), -1);
        this.maxLevel = NbtAccess.getIntOrDefault(context, PropertiesUtil.getProperty(props, decodeString(27944, 14284)), 1024);
        this.count = NbtAccess.getIntValue(context, PropertiesUtil.getProperty(props, decodeString(28002, 27586)));
        this.enabled = NbtAccess.isValidName(PropertiesUtil.getProperty(props, decodeString(27992, 8514)));
        this.width = NbtAccess.getIntValue(context, PropertiesUtil.getProperty(props, decodeString(27995, 8987)));
        this.height = NbtAccess.getIntValue(context, PropertiesUtil.getProperty(props, decodeString(28013, 16553)));
        this.weights = NbtAccess.getIntArray(context, PropertiesUtil.getProperty(props, decodeString(28014, -10279)));
        this.sourceType = parseSourceType(PropertiesUtil.getProperty(props, decodeString(27936, -6912)));
    }

    private String[] splitTextures(String value) {
        Logger2[] ll = IntIdSetEntry.getRegistry();
        String input = value;
        if (ll == null) {
            if (input == null) {
                return null;
            }
            input = value;
        }
        String[] parts = ApiFacade.split(input, " ");
        int i = 0;
        String[] result;
        while (i < parts.length) {
            result = parts;
            if (ll != null) {
                return result;
            }
            String rawPath = result[i];
            String normalized = rawPath;
            String base = decodeString(28018, -7844);
            if (ll == null) {
                if (StringUtils2.endsWith(normalized, base)) {
                    rawPath = StringUtils2.substringBetween(rawPath, 0, StringUtils2.length(rawPath) - 4);
                }
                normalized = rawPath;
                base = this.basePath;
            }
            parts[i] = PathNormalizer.normalize(normalized, base);
            i++;
            if (ll != null) {
                break;
            }
        }
        result = parts;
        return result;
    }

    private static String fileStem(String resourcePath) {
        Logger2[] ll;
        ll = IntIdSetEntry.getRegistry();
        String resource = resourcePath;
        int slash = StringUtils2.lastIndexOfChar(resourcePath, 47);
        if (ll == null) {
            if (slash >= 0) {
                resource = StringUtils2.substringFrom(resourcePath, slash + 1);
            }
            slash = StringUtils2.lastIndexOfChar(resource, 46);
        }
        int dot = slash;
        if (dot >= 0) {
            resource = StringUtils2.substringBetween(resource, 0, dot);
        }
        return resource;
    }

    private static String parentPath(String resourcePath) {
        int slash = StringUtils2.lastIndexOfChar(resourcePath, 47);
        return slash < 0 ? "" : StringUtils2.substringBetween(resourcePath, 0, slash);
    }

    private String[] parseItemNames(String value) {
        Logger2[] ll = IntIdSetEntry.getRegistry();
        if (value == null) {
            return null;
        }
        ArrayList names = new ArrayList();
        String[] tokens = ApiFacade.split(value, decodeString(28026, 697));
        int i = 0;
        String[] raw;
        while (true) {
            if (i < tokens.length) {
                raw = tokens;
                if (ll != null) {
                    break;
                }
                String item = raw[i];
                boolean isRange = StringUtils2.contains(item, (CharSequence) "");
                range: {
                    if (ll == null) {
                        if (isRange) {
                            String[] bounds = ApiFacade.split(item, "");
                            int boundCount = bounds.length;
                            if (ll == null) {
                                if (boundCount == 2) {
                                    int start = ApiFacade.parseIntOr(bounds[0], -1);
                                    int end = ApiFacade.parseIntOr(bounds[1], -1);
                                    if (ll == null) {
                                        if (start >= 0) {
                                            if (ll == null) {
                                                if (end >= 0) {
                                                    int first = start;
                                                    if (ll == null) {
                                                        if (first > end) {
                                                            ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(),
                                                                    decodeString(27942, -3147)), item), decodeString(28021, 21785)), value)
                                                                    .toString());
                                                            if (ll == null) {
                                                                break range;
                                                            }
                                                        }
                                                        first = start;
                                                    }
                                                    int n = first;
                                                    do {
                                                        if (n > end) {
                                                            if (ll != null) {
                                                                continue;
                                                            }
                                                            if (ll == null) {
                                                                break range;
                                                            }
                                                        }
                                                        ListUtil2.add(names, StringUtils2.intToString(n));
                                                        n++;
                                                    } while (ll == null);
                                                    ListUtil2.add(names, item);
                                                } else {
                                                    ListUtil2.add(names, item);
                                                }
                                            }
                                        } else {
                                            ListUtil2.add(names, item);
                                        }
                                    }
                                } else {
                                    ListUtil2.add(names, item);
                                }
                            }
                        } else {
                            ListUtil2.add(names, item);
                        }
                    }
                }
                i++;
                if (ll == null) {
                    continue;
                }
            }
            raw = (String[]) ListUtil2.toArray(names, new String[ListUtil2.size(names)]);
            break;
        }
        String[] normalized = raw;
        int i2 = 0;
        String[] result;
        while (i2 < normalized.length) {
            result = normalized;
            if (ll != null) {
                return result;
            }
            String token = PathNormalizer.normalize(result[i2], this.basePath);
            boolean matched = StringUtils2.startsWith(token, this.basePath);
            String prefix;
            stripPrefix: {
                stripSuffix: {
                    if (ll == null) {
                        if (!matched) {
                            matched = StringUtils2.startsWith(token, decodeString(28001, 4272));
                            if (ll != null) {
                                break stripSuffix;
                            }
                            if (!matched) {
                                matched = StringUtils2.startsWith(token, decodeString(27968, -29890));
                                if (ll != null) {
                                    break stripSuffix;
                                }
                                if (!matched) {
                                    token = StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), this.basePath), ""), token).toString();
                                }
                            }
                        }
                        prefix = token;
                        if (ll != null) {
                            break stripPrefix;
                        }
                        matched = StringUtils2.endsWith(prefix, decodeString(28018, -7844));
                    }
                }
                if (matched) {
                    token = StringUtils2.substringBetween(token, 0, StringUtils2.length(token) - 4);
                }
                prefix = decodeString(27933, -14040);
            }
            String texturePrefix = prefix;
            boolean found = StringUtils2.startsWith(token, texturePrefix);
            strip: {
                String stripped;
                if (ll == null) {
                    if (found) {
                        token = StringUtils2.substringFrom(token, StringUtils2.length(texturePrefix));
                    }
                    stripped = token;
                    if (ll != null) {
                        token = stripped;
                        break strip;
                    }
                    found = StringUtils2.startsWith(stripped, "");
                }
                if (found) {
                    stripped = StringUtils2.substringFrom(token, 1);
                    token = stripped;
                }
            }
            normalized[i2] = token;
            i2++;
            if (ll != null) {
                break;
            }
        }
        result = normalized;
        return result;
    }

    private static int parseSourceType(String value) {
        Logger2[] ll = IntIdSetEntry.getRegistry();
        String str = value;
        if (ll == null) {
            if (str == null) {
                return 1;
            }
            str = value;
        }
        int matched = str.equals(decodeString(27994, -31782)) ? 1 : 0;
        if (ll == null) {
            if (matched != 0) {
                return 2;
            }
            matched = value.equals(decodeString(27947, 14951)) ? 1 : 0;
        }
        if (ll == null) {
            if (matched != 0) {
                return 6;
            }
            ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(27997, 12393)), value).toString());
            matched = 1;
        }
        return matched;
    }

    private static int parseFlags(String value) {
        Logger2[] ll;
        int result;
        ll = IntIdSetEntry.getRegistry();
        String str = value;
        if (ll == null) {
            if (str == null) {
                return 63;
            }
        }
        result = 0;
        for (String part : ApiFacade.split(value, decodeString(27984, 30466))) {
            result |= parseFlag(part);
            if (ll != null) {
                return result;
            }
        }
        return result;
    }

    private static int parseFlag(String value) {
        Logger2[] ll = IntIdSetEntry.getRegistry();
        String lower = StringUtils2.toLowerCase(value);
        Logger2[] ll2 = ll;
        int matched = lower.equals(decodeString(27939, -24806)) ? 1 : 0;
        if (ll2 == null) {
            if (matched == 0) {
                matched = lower.equals(decodeString(27969, -25645)) ? 1 : 0;
                if (ll2 != null) {
                    return matched;
                }
                if (matched == 0) {
                    int matched1 = lower.equals(decodeString(27954, -10267)) ? 1 : 0;
                    if (ll2 == null) {
                        if (matched1 == 0) {
                            matched1 = lower.equals(decodeString(28027, 10190)) ? 1 : 0;
                            if (ll2 != null) {
                                return matched1;
                            }
                            if (matched1 == 0) {
                                int matched2 = lower.equals(decodeString(27989, 15828)) ? 1 : 0;
                                if (ll2 == null) {
                                    if (matched2 != 0) {
                                        return 4;
                                    }
                                    matched2 = lower.equals(decodeString(28012, -13075)) ? 1 : 0;
                                }
                                if (ll2 == null) {
                                    if (matched2 != 0) {
                                        return 8;
                                    }
                                    matched2 = lower.equals(decodeString(27973, -24101)) ? 1 : 0;
                                }
                                if (ll2 == null) {
                                    if (matched2 != 0) {
                                        return 32;
                                    }
                                    matched2 = lower.equals(decodeString(28005, 24796)) ? 1 : 0;
                                }
                                if (ll2 == null) {
                                    if (matched2 != 0) {
                                        return 16;
                                    }
                                    matched2 = lower.equals(decodeString(27938, -31349)) ? 1 : 0;
                                }
                                if (ll2 == null) {
                                    if (matched2 != 0) {
                                        return 60;
                                    }
                                    matched2 = lower.equals(decodeString(28015, -1365)) ? 1 : 0;
                                }
                                if (ll2 == null) {
                                    if (matched2 != 0) {
                                        return 63;
                                    }
                                    ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(28016, -17178)), lower).toString());
                                    matched2 = 128;
                                }
                                return matched2;
                            }
                        }
                        matched1 = 2;
                    }
                    return matched1;
                }
            }
            matched = 1;
        }
        return matched;
    }

    private static int parseMode(String value) {
        Logger2[] ll = IntIdSetEntry.getRegistry();
        String str = value;
        if (ll == null) {
            if (str == null) {
                return 0;
            }
            str = value;
        }
        int matched = str.equals(decodeString(27998, 14)) ? 1 : 0;
        if (ll == null) {
            if (matched != 0) {
                return 1;
            }
            matched = value.equals(decodeString(28011, -29347)) ? 1 : 0;
        }
        if (ll == null) {
            if (matched != 0) {
                return 2;
            }
            matched = value.equals(decodeString(27948, 9664)) ? 1 : 0;
        }
        if (ll == null) {
            if (matched != 0) {
                return 3;
            }
            ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(27966, -15227)), value).toString());
            matched = 128;
        }
        return matched;
    }

    public static IProperty findByName(String name, Collection properties) {
        Logger2[] ll = IntIdSetEntry.getRegistry();
        Iterator it = CollectionUtils2.iterator(properties);
        Logger2[] ll2 = ll;
        while (IteratorUtil.hasNext(it)) {
            Object element = IteratorUtil.next(it);
            Object candidate = name;
            if (ll2 == null) {
                if (!((String) candidate).equals(PropertyAccessor2.getName((IProperty) element))) {
                    if (ll2 != null) {
                        return null;
                    }
                    continue;
                }
                candidate = element;
            }
            return (IProperty) candidate;
        }
        return null;
    }

    private static int parseType(String value) {
        Logger2[] ll = IntIdSetEntry.getRegistry();
        String str = value;
        if (ll == null) {
            if (str == null) {
                return 1;
            }
            str = value;
        }
        int matched = str.equals(decodeString(28010, 9134)) ? 1 : 0;
        if (ll == null) {
            if (matched == 0) {
                matched = value.equals(decodeString(27988, -13300)) ? 1 : 0;
                if (ll != null) {
                    return matched;
                }
                if (matched == 0) {
                    int matched1 = value.equals(decodeString(27999, 21683)) ? 1 : 0;
                    if (ll == null) {
                        if (matched1 == 0) {
                            matched1 = value.equals(decodeString(28030, 7211)) ? 1 : 0;
                            if (ll != null) {
                                return matched1;
                            }
                            if (matched1 == 0) {
                                int matched2 = value.equals(decodeString(28006, 12585)) ? 1 : 0;
                                if (ll == null) {
                                    if (matched2 != 0) {
                                        return 6;
                                    }
                                    matched2 = value.equals(decodeString(27962, -17222)) ? 1 : 0;
                                }
                                if (ll == null) {
                                    if (matched2 != 0) {
                                        return 3;
                                    }
                                    matched2 = value.equals(decodeString(27983, 26130)) ? 1 : 0;
                                }
                                if (ll == null) {
                                    if (matched2 != 0) {
                                        return 4;
                                    }
                                    matched2 = value.equals(decodeString(27975, -13863)) ? 1 : 0;
                                }
                                if (ll == null) {
                                    if (matched2 != 0) {
                                        return 5;
                                    }
                                    matched2 = value.equals(decodeString(27940, -30420)) ? 1 : 0;
                                }
                                if (ll == null) {
                                    if (matched2 != 0) {
                                        return 7;
                                    }
                                    matched2 = value.equals(decodeString(28009, 9083)) ? 1 : 0;
                                }
                                if (ll == null) {
                                    if (matched2 == 0) {
                                        matched2 = value.equals(decodeString(27961, -9949)) ? 1 : 0;
                                        if (ll != null) {
                                            return matched2;
                                        }
                                        if (matched2 == 0) {
                                            int matched3 = value.equals(decodeString(27978, 1925)) ? 1 : 0;
                                            if (ll == null) {
                                                if (matched3 == 0) {
                                                    matched3 = value.equals(decodeString(28029, 2695)) ? 1 : 0;
                                                    if (ll != null) {
                                                        return matched3;
                                                    }
                                                    if (matched3 == 0) {
                                                        ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(28022, 681)), value)
                                                                .toString());
                                                        return 0;
                                                    }
                                                }
                                                matched3 = 9;
                                            }
                                            return matched3;
                                        }
                                    }
                                    matched2 = 8;
                                }
                                return matched2;
                            }
                        }
                        matched1 = 2;
                    }
                    return matched1;
                }
            }
            matched = 1;
        }
        return matched;
    }

    public boolean matches(String path) {
        Logger2[] ll = IntIdSetEntry.getRegistry();
        String rp = this.resourcePath;
        int result;
        if (ll == null) {
            if (rp != null) {
                result = StringUtils2.length(this.resourcePath);
                if (ll != null) {
                    return (result & 1) != 0;
                }
                if (result > 0) {
                    ResourceRule rule = this;
                    if (ll == null) {
                        if (rule.basePath == null) {
                            ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(27956, 31263)), path).toString());
                            return false;
                        }
                        rule = this;
                    }
                    if (ll == null) {
                        if (rule.ranges == null) {
                            this.ranges = buildRanges();
                        }
                        rule = this;
                    }
                    textures: {
                        IntIdSetEntry[] currentRanges;
                        rangeCheck: {
                            if (ll == null) {
                                if (rule.textureNames == null) {
                                    currentRanges = this.ranges;
                                    if (ll != null) {
                                        break rangeCheck;
                                    }
                                    if (currentRanges == null) {
                                        this.textureNames = toSingleTextureList();
                                    }
                                }
                                rule = this;
                            }
                            if (ll != null) {
                                break textures;
                            }
                            currentRanges = rule.ranges;
                        }
                        if (currentRanges == null) {
                            rule = this;
                            if (ll == null) {
                                if (rule.textureNames == null) {
                                    ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(27941, -3062)), path).toString());
                                    return false;
                                }
                                rule = this;
                            }
                        } else {
                            rule = this;
                        }
                    }
                    if (ll == null) {
                        if (rule.type == 0) {
                            ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(27965, 9970)), path).toString());
                            return false;
                        }
                        rule = this;
                    }
                    String[] strArr = rule.itemNames;
                    int itemCount;
                    noItems: {
                        if (ll == null) {
                            if (strArr == null) {
                                break noItems;
                            }
                            strArr = this.itemNames;
                        }
                        itemCount = strArr.length;
                        if (ll != null) {
                            return (itemCount & 1) != 0;
                        }
                        if (itemCount > 0) {
                            int state = this.mode;
                            if (ll == null) {
                                if (state == 0) {
                                    this.mode = decideMode();
                                }
                                state = this.mode;
                            }
                            if (ll == null) {
                                if (state == 128) {
                                    ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(27990, 15361)), path).toString());
                                    return false;
                                }
                                state = this.count;
                            }
                            if (ll == null) {
                                if (state > 0) {
                                    ApiFacade.reportError(StringBuilderHelper.appendInt(StringBuilderHelper.append(new StringBuilder(), decodeString(28028, 21098)), this.count).toString());
                                    return false;
                                }
                                state = this.flags & 0x80;
                            }
                            if (ll == null) {
                                if (state != 0) {
                                    ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(27987, 29118)), path).toString());
                                    return false;
                                }
                                state = this.sourceType & 0x80;
                            }
                            if (ll == null) {
                                if (state != 0) {
                                    ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(27981, 24786)), path).toString());
                                    return false;
                                }
                                state = this.type;
                            }
                            if (ll == null) {
                                switch (state) {
                                    case 1:
                                        return validateMinCount(path);
                                    case 2:
                                        return validateFourItems(path);
                                    case 3:
                                        return validateSingleItemLoaded(path);
                                    case 4:
                                        return validateWeights(path);
                                    case 5:
                                        return validateGrid(path);
                                    case 6:
                                        return validateFourItemsNonNull(path);
                                    case 7:
                                        return validateSingleItem(path);
                                    case 8:
                                        return validateSevenItems(path);
                                    case 9:
                                        return validateSevenItemsStrict(path);
                                    default:
                                        ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(28000, -20312)), path).toString());
                                        state = 0;
                                        break;
                                }
                            }
                            return (state & 1) != 0;
                        }
                    }
                    ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(27971, 21008)), path).toString());
                    itemCount = 0;
                    return (itemCount & 1) != 0;
                }
            }
            rp = StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(27958, -13822)), path).toString();
        }
        ApiFacade.reportError(rp);
        result = 0;
        return (result & 1) != 0;
    }

    private int decideMode() {
        Logger2[] ll = IntIdSetEntry.getRegistry();
        ResourceRule rule = this;
        if (ll == null) {
            if (rule.ranges != null) {
                return 1;
            }
            rule = this;
        }
        return rule.textureNames != null ? 2 : 128;
    }

    private IntIdSetEntry[] buildRanges() {
        Logger2[] ll = IntIdSetEntry.getRegistry();
        int[] parsedIds = parseIndexes();
        Logger2[] ll2 = ll;
        int[] ids = parsedIds;
        if (ll2 == null) {
            if (ids == null) {
                return null;
            }
            ids = parsedIds;
        }
        IntIdSetEntry[] entries = new IntIdSetEntry[ids.length];
        int i = 0;
        IntIdSetEntry[] result;
        while (i < entries.length) {
            result = entries;
            if (ll2 != null) {
                return result;
            }
            result[i] = new IntIdSetEntry(parsedIds[i]);
            i++;
            if (ll2 != null) {
                break;
            }
        }
        result = entries;
        return result;
    }

    private int[] parseIndexes() {
        Logger2[] ll = IntIdSetEntry.getRegistry();
        int start = StringUtils2.startsWith(this.resourcePath, decodeString(28017, 16519)) ? 1 : 0;
        if (ll == null) {
            if (start == 0) {
                return null;
            }
            start = StringUtils2.length(decodeString(27998, 14));
        }
        int digitStart = start;
        int pos = digitStart;
        int left;
        int right;
        while (true) {
            if (pos < StringUtils2.length(this.resourcePath)) {
                char ch = StringUtils2.charAt(this.resourcePath, pos);
                left = ch;
                right = 48;
                if (ll != null) {
                    break;
                }
                if (left >= right && (ch <= '9' || ll != null)) {
                    pos++;
                    if (ll == null) {
                        continue;
                    }
                }
            }
            left = pos;
            right = digitStart;
            break;
        }
        if (left == right) {
            return null;
        }
        int val = ApiFacade.parseIntOr(StringUtils2.substringBetween(this.resourcePath, digitStart, pos), -1);
        int size = val;
        if (ll == null) {
            if (size < 0) {
                return null;
            }
            size = 1;
        }
        int[] indices = new int[size];
        indices[0] = val;
        return indices;
    }

    private String[] toSingleTextureList() {
        return resolveResource(this.resourcePath) == null ? null : new String[]{this.resourcePath};
    }

    private static Sprite resolveResource(String resourcePath) {
        Logger2[] ll = IntIdSetEntry.getRegistry();
        SpriteAtlas atlas = GameAccessor2.getEntityList(GameAccessor2.getInstance());
        Sprite resource = WorldStateUtils.getElementByName(atlas, resourcePath);
        Logger2[] ll2 = ll;
        Sprite result = resource;
        if (ll2 == null) {
            if (result != null) {
                return resource;
            }
            result = WorldStateUtils.getElementByName(atlas, StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(28025, 5259)), resourcePath).toString());
        }
        return result;
    }

    private boolean validateMinCount(String path) {
        Logger2[] ll = IntIdSetEntry.getRegistry();
        String[] strArr = this.itemNames;
        if (ll == null) {
            if (strArr == null) {
                this.itemNames = parseItemNames(decodeString(27951, 29850));
            }
            strArr = this.itemNames;
        }
        int length = strArr.length;
        if (ll == null) {
            if (length < 47) {
                ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(27967, 9130)), path).toString());
                return false;
            }
            length = 1;
        }
        return (length & 1) != 0;
    }

    private boolean validateFourItems(String path) {
        Logger2[] ll = IntIdSetEntry.getRegistry();
        String[] strArr = this.itemNames;
        if (ll == null) {
            if (strArr == null) {
                this.itemNames = parseItemNames(decodeString(27993, -12281));
            }
            strArr = this.itemNames;
        }
        int length = strArr.length;
        if (ll == null) {
            if (length != 4) {
                ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(28031, 10203)), path).toString());
                return false;
            }
            length = 1;
        }
        return (length & 1) != 0;
    }

    private boolean validateFourItemsNonNull(String path) {
        Logger2[] ll = IntIdSetEntry.getRegistry();
        String[] strArr = this.itemNames;
        if (ll == null) {
            if (strArr == null) {
                ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(28023, 2618)), path).toString());
                return false;
            }
            strArr = this.itemNames;
        }
        int length = strArr.length;
        if (ll == null) {
            if (length != 4) {
                ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(27972, -4351)), path).toString());
                return false;
            }
            length = 1;
        }
        return (length & 1) != 0;
    }

    private boolean validateSevenItems(String path) {
        Logger2[] ll = IntIdSetEntry.getRegistry();
        String[] strArr = this.itemNames;
        if (ll == null) {
            if (strArr == null) {
                ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(27982, -23718)), path).toString());
                return false;
            }
            strArr = this.itemNames;
        }
        int length = strArr.length;
        if (ll == null) {
            if (length != 7) {
                ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(27970, -15351)), path).toString());
                return false;
            }
            length = 1;
        }
        return (length & 1) != 0;
    }

    private boolean validateSevenItemsStrict(String path) {
        Logger2[] ll = IntIdSetEntry.getRegistry();
        String[] strArr = this.itemNames;
        if (ll == null) {
            if (strArr == null) {
                ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(27945, 1624)), path).toString());
                return false;
            }
            strArr = this.itemNames;
        }
        int length = strArr.length;
        if (ll == null) {
            if (length != 7) {
                ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(27937, 13019)), path).toString());
                return false;
            }
            length = 1;
        }
        return (length & 1) != 0;
    }

    private boolean validateWeights(String path) {
        Logger2[] ll = IntIdSetEntry.getRegistry();
        int itemCount;
        if (ll == null) {
            if (this.itemNames != null) {
                itemCount = this.itemNames.length;
                if (ll != null) {
                    return (itemCount & 1) != 0;
                }
                if (itemCount > 0) {
                    int[] weightsArr = this.weights;
                    if (ll == null) {
                        if (weightsArr == null) {
                            int ok = 1;
                            return (ok & 1) != 0;
                        }
                        weightsArr = this.weights;
                    }
                    int weightLen = weightsArr.length;
                    int itemLen = this.itemNames.length;
                    resize: {
                        if (ll == null) {
                            if (weightLen > itemLen) {
                                ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(28024, -8136)), path).toString());
                                int[] newWeights = new int[this.itemNames.length];
                                SystemHelper.arraycopy(this.weights, 0, newWeights, 0, newWeights.length);
                                this.weights = newWeights;
                            }
                            weightLen = this.weights.length;
                            if (ll != null) {
                                break resize;
                            }
                            itemLen = this.itemNames.length;
                        }
                        extend: {
                            if (weightLen < itemLen) {
                                ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(27950, 6849)), path).toString());
                                int[] newWeightsArr = new int[this.itemNames.length];
                                SystemHelper.arraycopy(this.weights, 0, newWeightsArr, 0, this.weights.length);
                                // missing weights repeat the last given one
                                int fill = IntArrayUtil.lastValue(this.weights);
                                int k = this.weights.length;
                                while (k < newWeightsArr.length) {
                                    newWeightsArr[k] = fill;
                                    k++;
                                    if (ll != null) {
                                        break extend;
                                    }
                                }
                                this.weights = newWeightsArr;
                            }
                            this.cumulativeWeights = new int[this.weights.length];
                        }
                        weightLen = 0;
                    }
                    int cumulative = weightLen;
                    int j = 0;
                    while (true) {
                        if (j >= this.weights.length) {
                            this.totalWeight = cumulative;
                            break;
                        }
                        cumulative += this.weights[j];
                        this.cumulativeWeights[j] = cumulative;
                        j++;
                        if (ll != null) {
                            break;
                        }
                    }
                    int tw = this.totalWeight;
                    if (ll != null) {
                        return (tw & 1) != 0;
                    }
                    if (tw <= 0) {
                        ApiFacade.reportError(StringBuilderHelper.appendInt(StringBuilderHelper.append(new StringBuilder(), decodeString(28020, 2663)), cumulative).toString());
                        this.totalWeight = 1;
                    }
                    tw = 1;
                    return (tw & 1) != 0;
                }
            }
            ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(27952, -23716)), path).toString());
        }
        itemCount = 0;
        return (itemCount & 1) != 0;
    }

    private boolean validateGrid(String path) {
        Logger2[] ll = IntIdSetEntry.getRegistry();
        ResourceRule rule = this;
        if (ll == null) {
            if (rule.itemNames == null) {
                ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(27952, -23716)), path).toString());
                return false;
            }
            rule = this;
        }
        int xLen = rule.width;
        if (ll == null) {
            if (xLen > 0) {
                xLen = this.width;
                if (ll != null) {
                    return (xLen & 1) != 0;
                }
                if (xLen <= 16) {
                    int yLen = this.height;
                    if (ll == null) {
                        if (yLen > 0) {
                            yLen = this.height;
                            if (ll != null) {
                                return (yLen & 1) != 0;
                            }
                            if (yLen <= 16) {
                                int length = this.itemNames.length;
                                if (ll == null) {
                                    if (length != this.width * this.height) {
                                        ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(28019, -19995)), path).toString());
                                        return false;
                                    }
                                    length = 1;
                                }
                                return (length & 1) != 0;
                            }
                        }
                        ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(27960, -7369)), path).toString());
                        yLen = 0;
                    }
                    return (yLen & 1) != 0;
                }
            }
            ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(27979, -17143)), path).toString());
            xLen = 0;
        }
        return (xLen & 1) != 0;
    }

    private boolean validateSingleItem(String path) {
        Logger2[] ll = IntIdSetEntry.getRegistry();
        String[] strArr = this.itemNames;
        if (ll == null) {
            if (strArr == null) {
                ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(27976, -32071)), path).toString());
                return false;
            }
            strArr = this.itemNames;
        }
        int length = strArr.length;
        if (ll == null) {
            if (length != 1) {
                ApiFacade.reportError(decodeString(27977, 9444));
                return false;
            }
            length = 1;
        }
        return (length & 1) != 0;
    }

    private boolean validateSingleItemLoaded(String path) {
        Logger2[] ll = IntIdSetEntry.getRegistry();
        String[] strArr = this.itemNames;
        if (ll == null) {
            if (strArr == null) {
                this.itemNames = parseItemNames(decodeString(27964, -31053));
            }
            strArr = this.itemNames;
        }
        int length = strArr.length;
        if (ll == null) {
            if (length != 1) {
                ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(27932, -21171)), path).toString());
                return false;
            }
            length = 1;
        }
        return (length & 1) != 0;
    }

    public void resolve(SpriteAtlas atlas) {
        Logger2[] ll = IntIdSetEntry.getRegistry();
        String[] strArr = this.textureNames;
        ResourceRule rule;
        if (ll == null) {
            if (strArr != null) {
                this.textureRefs = toResources(this.textureNames, atlas);
            }
            rule = this;
            if (ll != null) {
                rule.itemRefs = toResources(this.itemNames, atlas);
                return;
            }
            strArr = rule.itemNames;
        }
        if (strArr == null) {
            return;
        }
        rule = this;
        rule.itemRefs = toResources(this.itemNames, atlas);
    }

    private static Sprite[] toResources(String[] paths, SpriteAtlas atlas) {
        Logger2[] ll = IntIdSetEntry.getRegistry();
        if (paths == null) {
            return null;
        }
        ArrayList found = new ArrayList();
        int i = 0;
        Object[] result;
        while (true) {
            if (i < paths.length) {
                result = paths;
                if (ll != null) {
                    break;
                }
                String raw = (String) result[i];
                ResourceId key = new ResourceId(raw);
                String domain = ResourceIds.domainOf(key);
                String path = ResourceIds.pathOf(key);
                String adjusted = path;
                if (ll == null) {
                    if (!StringUtils2.contains(adjusted, (CharSequence) "")) {
                        path = StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(27955, -20577)), path).toString();
                    }
                    adjusted = StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), path), decodeString(27959, -22471)).toString();
                }
                String withSuffix = adjusted;
                if (!ApiFacade.exists(new ResourceId(domain, withSuffix))) {
                    ApiFacade.reportError(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(27991, -5113)), withSuffix).toString());
                }
                String prefix = decodeString(27949, -5252);
                String rel = path;
                String candidate = path;
                String candidatePrefix = prefix;
                if (ll == null) {
                    if (StringUtils2.startsWith(candidate, candidatePrefix)) {
                        candidate = path;
                        candidatePrefix = prefix;
                        rel = StringUtils2.substringFrom(candidate, StringUtils2.length(candidatePrefix));
                    }
                } else {
                    rel = StringUtils2.substringFrom(candidate, StringUtils2.length(candidatePrefix));
                }
                ListUtil2.add(found, WorldStateUtils.getElementByQuery(atlas, new ResourceId(domain, rel)));
                i++;
                if (ll == null) {
                    continue;
                }
            }
            result = ListUtil2.toArray(found, new Sprite[ListUtil2.size(found)]);
            break;
        }
        return (Sprite[]) result;
    }

    public boolean matchesRange(int index) {
        return ConditionChecks.matchesAnyId(index, this.ranges);
    }

    public boolean matchesIds(int idA, int idB) {
        Logger2[] ll = IntIdSetEntry.getRegistry();
        int id = ConditionChecks.matchesAny(idA, idB, this.ranges) ? 1 : 0;
        if (ll == null) {
            if (id == 0) {
                return false;
            }
            id = idB;
        }
        return ConditionChecks.containsInt(id, this.ids);
    }

    public boolean matchesResource(Sprite textureRef) {
        return ConditionChecks.containsRef(textureRef, this.textureRefs);
    }

    @Override
    public String toString() {
        return StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), decodeString(28003, -11625)), this.resourcePath), decodeString(27980, -2852)), this.basePath),
                decodeString(28008, -26734)), ApiFacade.join((Object[]) this.ranges)), decodeString(27985, 5212)), ApiFacade.join((Object[]) this.textureNames)).toString();
    }

    public boolean matchesBiome(Biome2 biomeDef) {
        return ConditionChecks.containsRef(biomeDef, this.biomes);
    }

    public int maxIndex() {
        Logger2[] ll = IntIdSetEntry.getRegistry();
        int start = -1;
        Logger2[] ll2 = ll;
        int m = maxOf(this.ids, start);
        if (ll2 == null) {
            int mm = m;
            if (this.ranges != null) {
                int i = 0;
                do {
                    if (i >= this.ranges.length) {
                        break;
                    }
                    m = maxOf(TileUtil.getIds(this.ranges[i]), mm);
                    if (ll2 != null) {
                        return m;
                    }
                    mm = m;
                    i++;
                } while (ll2 == null);
            }
            m = mm;
        }
        return m;
    }

    private int maxOf(int[] values, int current) {
        Logger2[] ll = IntIdSetEntry.getRegistry();
        if (values == null) {
            return current;
        }
        int idx = 0;
        int currentMax;
        while (idx < values.length) {
            int value = values[idx];
            if (ll == null) {
                currentMax = value;
                if (ll != null) {
                    return currentMax;
                }
                if (currentMax > current) {
                    current = value;
                }
                idx++;
            }
            if (ll != null) {
                break;
            }
        }
        currentMax = current;
        return currentMax;
    }

    private static String decodeString(int seedA, int seedB) {
        int slot = (seedA ^ 0x6d7d) & 0xffff;
        if (decodedStrings[slot] == null) {
            char[] buf = encodedStrings[slot].toCharArray();
            int rot;
            switch (buf[0] & 0xff) {
                case 0:
                    rot = 196;
                    break;
                case 1:
                    rot = 131;
                    break;
                case 2:
                    rot = 100;
                    break;
                case 3:
                    rot = 16;
                    break;
                case 4:
                    rot = 156;
                    break;
                case 5:
                    rot = 114;
                    break;
                case 6:
                    rot = 181;
                    break;
                case 7:
                    rot = 155;
                    break;
                case 8:
                    rot = 176;
                    break;
                case 9:
                    rot = 147;
                    break;
                case 10:
                    rot = 167;
                    break;
                case 11:
                    rot = 162;
                    break;
                case 12:
                    rot = 95;
                    break;
                case 13:
                    rot = 36;
                    break;
                case 14:
                    rot = 225;
                    break;
                case 15:
                    rot = 254;
                    break;
                case 16:
                    rot = 15;
                    break;
                case 17:
                    rot = 230;
                    break;
                case 18:
                    rot = 135;
                    break;
                case 19:
                    rot = 172;
                    break;
                case 20:
                    rot = 21;
                    break;
                case 21:
                    rot = 12;
                    break;
                case 22:
                    rot = 129;
                    break;
                case 23:
                    rot = 50;
                    break;
                case 24:
                    rot = 120;
                    break;
                case 25:
                    rot = 57;
                    break;
                case 26:
                    rot = 85;
                    break;
                case 27:
                    rot = 3;
                    break;
                case 28:
                    rot = 105;
                    break;
                case 29:
                    rot = 227;
                    break;
                case 30:
                    rot = 244;
                    break;
                case 31:
                    rot = 202;
                    break;
                case 32:
                    rot = 234;
                    break;
                case 33:
                    rot = 226;
                    break;
                case 34:
                    rot = 103;
                    break;
                case 35:
                    rot = 217;
                    break;
                case 36:
                    rot = 138;
                    break;
                case 37:
                    rot = 201;
                    break;
                case 38:
                    rot = 6;
                    break;
                case 39:
                    rot = 23;
                    break;
                case 40:
                    rot = 186;
                    break;
                case 41:
                    rot = 245;
                    break;
                case 42:
                    rot = 255;
                    break;
                case 43:
                    rot = 72;
                    break;
                case 44:
                    rot = 233;
                    break;
                case 45:
                    rot = 40;
                    break;
                case 46:
                    rot = 239;
                    break;
                case 47:
                    rot = 38;
                    break;
                case 48:
                    rot = 190;
                    break;
                case 49:
                    rot = 139;
                    break;
                case 50:
                    rot = 134;
                    break;
                case 51:
                    rot = 115;
                    break;
                case 52:
                    rot = 224;
                    break;
                case 53:
                    rot = 212;
                    break;
                case 54:
                    rot = 177;
                    break;
                case 55:
                    rot = 228;
                    break;
                case 56:
                    rot = 54;
                    break;
                case 57:
                    rot = 250;
                    break;
                case 58:
                    rot = 24;
                    break;
                case 59:
                    rot = 144;
                    break;
                case 60:
                    rot = 53;
                    break;
                case 61:
                    rot = 200;
                    break;
                case 62:
                    rot = 157;
                    break;
                case 63:
                    rot = 48;
                    break;
                case 64:
                    rot = 220;
                    break;
                case 65:
                    rot = 149;
                    break;
                case 66:
                    rot = 238;
                    break;
                case 67:
                    rot = 37;
                    break;
                case 68:
                    rot = 5;
                    break;
                case 69:
                    rot = 151;
                    break;
                case 70:
                    rot = 104;
                    break;
                case 71:
                    rot = 99;
                    break;
                case 72:
                    rot = 142;
                    break;
                case 73:
                    rot = 173;
                    break;
                case 74:
                    rot = 143;
                    break;
                case 75:
                    rot = 78;
                    break;
                case 76:
                    rot = 185;
                    break;
                case 77:
                    rot = 102;
                    break;
                case 78:
                    rot = 56;
                    break;
                case 79:
                    rot = 97;
                    break;
                case 80:
                    rot = 161;
                    break;
                case 81:
                    rot = 148;
                    break;
                case 82:
                    rot = 207;
                    break;
                case 83:
                    rot = 206;
                    break;
                case 84:
                    rot = 241;
                    break;
                case 85:
                    rot = 101;
                    break;
                case 86:
                    rot = 119;
                    break;
                case 87:
                    rot = 251;
                    break;
                case 88:
                    rot = 128;
                    break;
                case 89:
                    rot = 174;
                    break;
                case 90:
                    rot = 140;
                    break;
                case 91:
                    rot = 8;
                    break;
                case 92:
                    rot = 246;
                    break;
                case 93:
                    rot = 106;
                    break;
                case 94:
                    rot = 158;
                    break;
                case 95:
                    rot = 81;
                    break;
                case 96:
                    rot = 92;
                    break;
                case 97:
                    rot = 175;
                    break;
                case 98:
                    rot = 222;
                    break;
                case 99:
                    rot = 223;
                    break;
                case 100:
                    rot = 45;
                    break;
                case 101:
                    rot = 76;
                    break;
                case 102:
                    rot = 141;
                    break;
                case 103:
                    rot = 219;
                    break;
                case 104:
                    rot = 150;
                    break;
                case 105:
                    rot = 77;
                    break;
                case 106:
                    rot = 68;
                    break;
                case 107:
                    rot = 195;
                    break;
                case 108:
                    rot = 26;
                    break;
                case 109:
                    rot = 237;
                    break;
                case 110:
                    rot = 215;
                    break;
                case 111:
                    rot = 1;
                    break;
                case 112:
                    rot = 121;
                    break;
                case 113:
                    rot = 171;
                    break;
                case 114:
                    rot = 10;
                    break;
                case 115:
                    rot = 130;
                    break;
                case 116:
                    rot = 118;
                    break;
                case 117:
                    rot = 208;
                    break;
                case 118:
                    rot = 132;
                    break;
                case 119:
                    rot = 71;
                    break;
                case 120:
                    rot = 170;
                    break;
                case 121:
                    rot = 58;
                    break;
                case 122:
                    rot = 229;
                    break;
                case 123:
                    rot = 116;
                    break;
                case 124:
                    rot = 108;
                    break;
                case 125:
                    rot = 35;
                    break;
                case 126:
                    rot = 2;
                    break;
                case 127:
                    rot = 49;
                    break;
                case 128:
                    rot = 112;
                    break;
                case 129:
                    rot = 160;
                    break;
                case 130:
                    rot = 17;
                    break;
                case 131:
                    rot = 236;
                    break;
                case 132:
                    rot = 70;
                    break;
                case 133:
                    rot = 87;
                    break;
                case 134:
                    rot = 64;
                    break;
                case 135:
                    rot = 247;
                    break;
                case 136:
                    rot = 93;
                    break;
                case 137:
                    rot = 178;
                    break;
                case 138:
                    rot = 125;
                    break;
                case 139:
                    rot = 159;
                    break;
                case 140:
                    rot = 189;
                    break;
                case 141:
                    rot = 240;
                    break;
                case 142:
                    rot = 221;
                    break;
                case 143:
                    rot = 79;
                    break;
                case 144:
                    rot = 31;
                    break;
                case 145:
                    rot = 94;
                    break;
                case 146:
                    rot = 136;
                    break;
                case 147:
                    rot = 242;
                    break;
                case 148:
                    rot = 90;
                    break;
                case 149:
                    rot = 163;
                    break;
                case 150:
                    rot = 109;
                    break;
                case 151:
                    rot = 69;
                    break;
                case 152:
                    rot = 253;
                    break;
                case 153:
                    rot = 14;
                    break;
                case 154:
                    rot = 63;
                    break;
                case 155:
                    rot = 19;
                    break;
                case 156:
                    rot = 73;
                    break;
                case 157:
                    rot = 145;
                    break;
                case 158:
                    rot = 42;
                    break;
                case 159:
                    rot = 66;
                    break;
                case 160:
                    rot = 122;
                    break;
                case 161:
                    rot = 75;
                    break;
                case 162:
                    rot = 89;
                    break;
                case 163:
                    rot = 84;
                    break;
                case 164:
                    rot = 82;
                    break;
                case 165:
                    rot = 52;
                    break;
                case 166:
                    rot = 65;
                    break;
                case 167:
                    rot = 4;
                    break;
                case 168:
                    rot = 51;
                    break;
                case 169:
                    rot = 146;
                    break;
                case 170:
                    rot = 194;
                    break;
                case 171:
                    rot = 107;
                    break;
                case 172:
                    rot = 133;
                    break;
                case 173:
                    rot = 74;
                    break;
                case 174:
                    rot = 11;
                    break;
                case 175:
                    rot = 22;
                    break;
                case 176:
                    rot = 111;
                    break;
                case 177:
                    rot = 96;
                    break;
                case 178:
                    rot = 44;
                    break;
                case 179:
                    rot = 46;
                    break;
                case 180:
                    rot = 179;
                    break;
                case 181:
                    rot = 166;
                    break;
                case 182:
                    rot = 203;
                    break;
                case 183:
                    rot = 60;
                    break;
                case 184:
                    rot = 124;
                    break;
                case 185:
                    rot = 235;
                    break;
                case 186:
                    rot = 252;
                    break;
                case 187:
                    rot = 165;
                    break;
                case 188:
                    rot = 192;
                    break;
                case 189:
                    rot = 9;
                    break;
                case 190:
                    rot = 47;
                    break;
                case 191:
                    rot = 41;
                    break;
                case 192:
                    rot = 188;
                    break;
                case 193:
                    rot = 20;
                    break;
                case 194:
                    rot = 137;
                    break;
                case 195:
                    rot = 210;
                    break;
                case 196:
                    rot = 182;
                    break;
                case 197:
                    rot = 231;
                    break;
                case 198:
                    rot = 164;
                    break;
                case 199:
                    rot = 34;
                    break;
                case 200:
                    rot = 249;
                    break;
                case 201:
                    rot = 209;
                    break;
                case 202:
                    rot = 113;
                    break;
                case 203:
                    rot = 13;
                    break;
                case 204:
                    rot = 197;
                    break;
                case 205:
                    rot = 205;
                    break;
                case 206:
                    rot = 28;
                    break;
                case 207:
                    rot = 55;
                    break;
                case 208:
                    rot = 213;
                    break;
                case 209:
                    rot = 183;
                    break;
                case 210:
                    rot = 83;
                    break;
                case 211:
                    rot = 214;
                    break;
                case 212:
                    rot = 18;
                    break;
                case 213:
                    rot = 25;
                    break;
                case 214:
                    rot = 211;
                    break;
                case 215:
                    rot = 29;
                    break;
                case 216:
                    rot = 180;
                    break;
                case 217:
                    rot = 33;
                    break;
                case 218:
                    rot = 0;
                    break;
                case 219:
                    rot = 243;
                    break;
                case 220:
                    rot = 248;
                    break;
                case 221:
                    rot = 30;
                    break;
                case 222:
                    rot = 91;
                    break;
                case 223:
                    rot = 117;
                    break;
                case 224:
                    rot = 88;
                    break;
                case 225:
                    rot = 43;
                    break;
                case 226:
                    rot = 123;
                    break;
                case 227:
                    rot = 86;
                    break;
                case 228:
                    rot = 198;
                    break;
                case 229:
                    rot = 110;
                    break;
                case 230:
                    rot = 61;
                    break;
                case 231:
                    rot = 98;
                    break;
                case 232:
                    rot = 32;
                    break;
                case 233:
                    rot = 168;
                    break;
                case 234:
                    rot = 193;
                    break;
                case 235:
                    rot = 169;
                    break;
                case 236:
                    rot = 152;
                    break;
                case 237:
                    rot = 127;
                    break;
                case 238:
                    rot = 199;
                    break;
                case 239:
                    rot = 232;
                    break;
                case 240:
                    rot = 27;
                    break;
                case 241:
                    rot = 184;
                    break;
                case 242:
                    rot = 218;
                    break;
                case 243:
                    rot = 62;
                    break;
                case 244:
                    rot = 80;
                    break;
                case 245:
                    rot = 39;
                    break;
                case 246:
                    rot = 204;
                    break;
                case 247:
                    rot = 216;
                    break;
                case 248:
                    rot = 7;
                    break;
                case 249:
                    rot = 59;
                    break;
                case 250:
                    rot = 154;
                    break;
                case 251:
                    rot = 153;
                    break;
                case 252:
                    rot = 191;
                    break;
                case 253:
                    rot = 67;
                    break;
                case 254:
                    rot = 126;
                    break;
                default:
                    rot = 187;
                    break;
            }
            int rotLow = (seedB & 0xff) - rot;
            if (rotLow < 0) {
                rotLow += 256;
            }
            int rotHigh = ((seedB & 0xffff) >>> 8) - rot;
            if (rotHigh < 0) {
                rotHigh += 256;
            }
            for (int i = 0; i < buf.length; i++) {
                if (i % 2 == 0) {
                    buf[i] = (char) (buf[i] ^ rotLow);
                    rotLow = ((rotLow >>> 3 | rotLow << 5) ^ buf[i]) & 0xff;
                } else {
                    buf[i] = (char) (buf[i] ^ rotHigh);
                    rotHigh = ((rotHigh >>> 3 | rotHigh << 5) ^ buf[i]) & 0xff;
                }
            }
            decodedStrings[slot] = new String(buf).intern();
        }
        return decodedStrings[slot];
    }

    static {
        String[] table = new String[98];
        int tableIndex = 0;
        String source = "";
        int sourceLength = "".length();
        char chunkLength = '\u0003';
        int pos = -1;
        outer:
        while (true) {
            int seed = 16;
            pos++;
            String chunk = source.substring(pos, pos + chunkLength);
            int state = -1;
            while (true) {
                int mode = state;
                char[] chars = chunk.toCharArray();
                int charLimit = chars.length;
                int index = 0;
                char[] buffer = chars;
                int key = seed;
                int decodePending;
                if (charLimit <= 1) {
                    decodePending = 0;
                } else {
                    decodePending = 1;
                }
                while (true) {
                    if (decodePending != 0) {
                        if (charLimit <= index) {
                            String decoded = new String(buffer).intern();
                            switch (mode) {
                                case 0:
                                    table[tableIndex++] = decoded;
                                    if ((pos += chunkLength) < sourceLength) {
                                        chunkLength = source.charAt(pos);
                                        break;
                                    }
                                    encodedStrings = table;
                                    decodedStrings = new String[98];
                                    break outer;
                                default:
                                    table[tableIndex++] = decoded;
                                    if ((pos += chunkLength) < sourceLength) {
                                        chunkLength = source.charAt(pos);
                                        continue outer;
                                    }
                                    source = "";
                                    sourceLength = "".length();
                                    chunkLength = '\u0010';
                                    pos = -1;
                                    break;
                            }
                            seed = 114;
                            pos++;
                            chunk = source.substring(pos, pos + chunkLength);
                            state = 0;
                            break;
                        }
                        decodePending = 0;
                        continue;
                    }
                    int xorSeed = key;
                    char[] target = buffer;
                    int position = index;
                    while (true) {
                        char ch = target[position];
                        int salt;
                        switch (index % 7) {
                            case 0:
                                salt = 53;
                                break;
                            case 1:
                                salt = 82;
                                break;
                            case 2:
                                salt = 12;
                                break;
                            case 3:
                                salt = 15;
                                break;
                            case 4:
                                salt = 46;
                                break;
                            case 5:
                                salt = 66;
                                break;
                            default:
                                salt = 2;
                                break;
                        }
                        target[position] = (char) (ch ^ (xorSeed ^ salt));
                        index++;
                        if (key != 0) {
                            decodePending = 1;
                            break;
                        }
                        xorSeed = key;
                        target = buffer;
                        position = key;
                    }
                }
            }
        }
    }
}
