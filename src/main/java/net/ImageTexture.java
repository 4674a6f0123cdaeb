/*
 * Turns an image resource plus a set of properties into a source of RGB colors. The constructor
 * reads a spec, a prefix, a mode, tile entries, an image path, an optional color and two integer
 * offsets. isEnabledFor later loads the image into a packed-pixel array. Colors are then chosen
 * per position in one of three ways: by mapping two biome values onto the image (MODE_FIXED), by a
 * climate column and a position-hash row (MODE_SAMPLED), or as one constant (MODE_RANDOM). In the
 * image modes, isEnabledFor must succeed before any color getter runs, because only loadImage
 * fills pixels, width and height.
 */
package net;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Properties;
import java.util.regex.Matcher;

public class ImageTexture implements Scorer {

    /**
     * Read from bottomPath in the constructor. Used to build the tiles and, when no folder
     * property is set, the image name.
     */
    public String spec = null;
    public String prefix = null;
    private int mode = MODE_UNSET;
    /**
     * Entries matched by intersects and reported by getTileIds. Stays null until a property
     * supplies them, ensureTiles builds them, or addTile/setTile first runs.
     */
    private IntIdSetEntry[] tiles = null;
    /**
     * Resource path without its file suffix, because loadImage appends the suffix. A null value
     * disables the image modes.
     */
    private String imagePath = null;
    /**
     * A negative value means no color is known yet. isEnabledFor then fills it from the image or
     * with 0xFFFFFF.
     */
    private int cachedColor = -1;
    /**
     * Half-width of the random spread that sampleByIndex adds to the row. Zero turns the spread
     * off.
     */
    private int jitter = 0;
    private int baseOffset = 0;
    /**
     * Expected image size from the constructor, where a negative value accepts any size. After a
     * load, it is overwritten with the file's real size.
     */
    private int width = 0;
    private int height = 0;
    private int[] pixels = null;
    /**
     * Built from pixels on the first call to getNormalizedPixels and kept afterwards, even if a
     * later loadImage replaces pixels.
     */
    private float[][] normalizedPixels = null;

    private static final int MODE_UNSET = -1;
    private static final int MODE_FIXED = 0;
    private static final int MODE_SAMPLED = 1;
    private static final int MODE_RANDOM = 2;

    /**
     * Only reads and stores configuration; no image is opened here. Missing properties fall back
     * to defaultMode, a null tile source, -1 for the color and 0 for both offsets. w and h become
     * the expected image size, and a negative value accepts any size.
     */
    public ImageTexture(Properties props, String bottomPath, int w, int h, String defaultMode) {
        ResourceContext context = new ResourceContext(decodeString(-9894, 4126));

        spec = NbtAccess.getString(context, bottomPath);
        prefix = NbtAccess.getStringAlt(context, bottomPath);

        String modeStr = PropertyUtil.getPropertyOrDefault(props, decodeString(-9891, 30003), defaultMode);
        // An unrecognised mode string becomes MODE_UNSET, and isEnabledFor then returns false.
        mode = parseMode(modeStr);

        tiles = NbtAccess.getTagArray(context, PropertyUtil.getProperty(props, decodeString(-9900, -20967)));

        String folder = PropertyUtil.getProperty(props, decodeString(-9920, 28383));
        // Depends on spec and prefix, so both must be read before this line.
        imagePath = resolveImagePath(folder, spec, prefix);

        String colorStr = PropertyUtil.getProperty(props, decodeString(-9906, -20101));
        cachedColor = NbtAccess.parseIntOr(colorStr, -1);

        jitter = NbtAccess.getIntOrDefault(context, PropertyUtil.getProperty(props, decodeString(-9919, -1596)), 0);
        baseOffset = NbtAccess.getIntOrDefault(context, PropertyUtil.getProperty(props, decodeString(-9912, -19975)), 0);

        width = w;
        height = h;
    }

    /**
     * Maps the configured mode string to one of the mode constants. A null string counts as
     * MODE_FIXED, and any other unrecognised string is logged and returns MODE_UNSET.
     */
    private int parseMode(String value) {
        if (value == null) {
            return MODE_FIXED;
        }

        if (value.equals(decodeString(-9917, 23503))) {
            return MODE_FIXED;
        }

        if (value.equals(decodeString(-9908, -3770))) {
            return MODE_SAMPLED;
        }

        if (value.equals(decodeString(-9902, -29314))) {
            return MODE_RANDOM;
        }

        logWarning(new StringBuilder().append(decodeString(-9871, 24872)).append(value).toString());
        return MODE_UNSET;
    }

    /**
     * Decides whether this texture can be used, and on success leaves cachedColor set. The image
     * modes need a resolved path and a successful load; MODE_RANDOM needs neither. loadImage runs
     * on every call, so the pixel array is rebuilt each time. An explicitly configured
     * non-negative color is never overwritten.
     */
    public boolean isEnabledFor(String name) {
        if (this.mode == MODE_FIXED || this.mode == MODE_SAMPLED) {
            if (imagePath == null) {
                logWarning(new StringBuilder().append(decodeString(-9868, 4112)).append(name).toString());
                return false;
            }

            loadImage();

            if (pixels == null) {
                return false;
            }

            // The default color is taken only after loading, because colorAt and sampleByIndex
            // read width, height and pixels set by loadImage.
            if (cachedColor < 0) {
                if (this.mode == MODE_FIXED) {
                    // Reads the pixel at column 127, row 127; for a 256 by 256 image this is
                    // pixels[127 * 256 + 127] = pixels[32639].
                    cachedColor = colorAt(127, 127);
                }
                if (this.mode == MODE_SAMPLED) {
                    cachedColor = sampleByIndex(Biome2.DEFAULT, new GridPosition(0, 64, 0));
                }
            }
            return true;
        } else if (this.mode == MODE_RANDOM) {
            if (cachedColor < 0) {
                // 16777215 is 0xFFFFFF, with each of the three channels at 255.
                cachedColor = 16777215;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the tile entries at most once. If they already exist, from a property or an earlier
     * call, it returns true without touching them. A failed build is logged with the given name
     * and leaves tiles null, so a later call tries again.
     */
    public boolean ensureTiles(String name) {
        if (tiles != null ? true : false) {
            return true;
        }
        tiles = createTiles();
        boolean created = tiles != null;
        if (!created) {
            logWarning(new StringBuilder().append(decodeString(-9898, -11082)).append(name).toString());
        }
        return created;
    }

    /**
     * Tries three sources in turn. First a block named by spec, giving one entry from that block's
     * meta value. Then a pattern match on spec whose first group parses to a non-negative integer,
     * giving one entry with that number. Finally a tag list read from spec through a fresh
     * ResourceContext, which may be null.
     */
    private IntIdSetEntry[] createTiles() {
        Block block = ItemHelper.blockFromName(spec);
        if (block != null) {
            int meta = ItemHelper.getMeta(block);
            return new IntIdSetEntry[] {
                new IntIdSetEntry(meta)
            };
        }

        Matcher rangeMatch = RegexUtil.matcher(RegexUtil.compile(decodeString(-9893, 31943)), spec);
        if (MatchUtil.find(rangeMatch)) {
            int start = ApiFacade.parseIntOrDefault(MatchUtil.group(rangeMatch, 1), -1);
            // A negative result, including the -1 default for a group that does not parse, falls
            // through to the tag-list lookup.
            if (start >= 0) {
                return new IntIdSetEntry[] {
                    new IntIdSetEntry(start)
                };
            }
        }

        ResourceContext ctx = new ResourceContext(decodeString(-9904, -24207));
        return NbtAccess.getTagList(ctx, spec);
    }

    /**
     * Reloads the image from imagePath plus a fixed suffix into a row-major pixel array of
     * fileWidth * fileHeight ints.
     */
    private void loadImage() {
        try {
            // Cleared first so that each early return, and any IOException thrown before the array
            // is allocated, leaves pixels null; isEnabledFor then reports failure.
            pixels = null;
            if (imagePath == null) {
                return;
            }
            String path = imagePath;
            path = new StringBuilder().append(path).append(decodeString(-9896, -4413)).toString();
            InputStream stream = ApiFacade.openStream(new ResourceId(path));
            if (stream == null) {
                return;
            }
            BufferedImage img = ImageBridge.readImage(stream);
            if (img == null) {
                return;
            }
            int fileWidth = img.getWidth();
            int fileHeight = img.getHeight();
            // A negative expected dimension accepts any size in that direction.
            boolean widthMatches = this.width < 0 || this.width == fileWidth;
            boolean heightMatches = this.height < 0 || this.height == fileHeight;

            // a size mismatch is only reported; the image's own size is used
            if (!widthMatches || !heightMatches) {
                logError(new StringBuilder().append(decodeString(-9869, 28460)).append(fileWidth).append("").append(fileHeight)
                    .append(decodeString(-9889, 13415)).append(this.width).append("").append(this.height)
                    .append(decodeString(-9892, 8899)).append(path).toString());
            }

            // From here on, colorAt and sampleByPosition index with the file's real size, whatever
            // the constructor was given.
            this.width = fileWidth;
            this.height = fileHeight;

            if (this.width <= 0 || this.height <= 0) {
                logWarning(new StringBuilder().append(decodeString(-9905, 13814)).append(fileWidth).append("").append(fileHeight).append(decodeString(-9867, -25866)).append(path).toString());
                return;
            }

            // Each int holds one pixel in packed form, as produced by getRGB. Index y * width + x
            // addresses column x of row y.
            pixels = new int[fileWidth * fileHeight];
            RasterUtil.getRGB(img, 0, 0, fileWidth, fileHeight, pixels, 0, fileWidth);
        }
        catch (IOException e) {
            IoErrorHandler.logError(e);
        }
    }

    private static void logError(String message) {
        Logger2.info(new StringBuilder().append(decodeString(-9890, -25656)).append(message).toString());
    }

    private static void logWarning(String message) {
        Logger2.warn(new StringBuilder().append(decodeString(-9911, 30686)).append(message).toString());
    }

    /**
     * Builds the resource name used by loadImage. If a folder property is set, any trailing fixed
     * suffix is cut from it before joining with prefix. Otherwise the last path segment of spec is
     * used without its extension, so "dir/name.ext" becomes "name" before joining.
     */
    private static String resolveImagePath(String folder, String spec, String prefix) {
        if (folder != null) {
            String suffix = decodeString(-9866, 11690);
            if (Strings.endsWith(folder, suffix)) {
                folder = Strings.substringBetween(folder, 0, Strings.length(folder) - Strings.length(suffix));
            }
            return joinPath(folder, prefix);
        }

        String name = spec;
        // With no '/' in spec, the whole spec is kept; with no '.', nothing is cut.
        int slash = Strings.lastIndexOfChar(spec, '/');
        if (slash >= 0) {
            name = Strings.substringFrom(spec, slash + 1);
        }
        int dot = Strings.lastIndexOfChar(name, '.');
        if (dot >= 0) {
            name = Strings.substringBetween(name, 0, dot);
        }
        return joinPath(name, prefix);
    }

    /**
     * Combines a name with prefix through PathNormalizer. The prefix is put in front only when the
     * result does not already start with it or with one of two other fixed prefixes. Then a
     * trailing fixed suffix and a leading fixed prefix are removed, so the stored path never ends
     * in the suffix that loadImage appends.
     */
    private static String joinPath(String left, String right) {
        String combined = PathNormalizer.normalize(left, right);
        if (!Strings.startsWith(combined, right)) {
            boolean hasPrefix = Strings.startsWith(combined, decodeString(-9897, -133));
            if (!hasPrefix) {
                boolean hasOtherPrefix = Strings.startsWith(combined, decodeString(-9907, -25895));
                if (!hasOtherPrefix) {
                    combined = new StringBuilder().append(right).append("").append(combined).toString();
                }
            }
        }

        boolean hasSuffix = Strings.endsWith(combined, decodeString(-9896, -4413));
        if (hasSuffix) {
            // The same fixed suffix that loadImage appends. The last four characters are dropped
            // here.
            combined = Strings.substringBetween(combined, 0, Strings.length(combined) - 4);
        }

        String leadingPrefix = decodeString(-9918, -5464);
        boolean hasLeading = Strings.startsWith(combined, leadingPrefix);
        if (hasLeading) {
            combined = Strings.substringFrom(combined, Strings.length(leadingPrefix));
        }

        hasLeading = Strings.startsWith(combined, "");
        if (hasLeading) {
            combined = Strings.substringFrom(combined, 1);
        }
        return combined;
    }

    /**
     * Delegates the test against rect to ConditionChecks using the current tiles, which may still
     * be null if ensureTiles was never called.
     */
    public boolean intersects(AbstractStateTable rect) {
        return ConditionChecks.matchesAny(rect, tiles);
    }

    /**
     * In image modes this returns a random pixel from the whole array with its top byte intact,
     * unlike colorAt, which masks it off. pixels must have been loaded.
     */
    public int randomColor() {
        if (mode == MODE_RANDOM) {
            return cachedColor;
        }
        return pixels[RandomUtil.nextInt(SamplerUtil.RANDOM, pixels.length)];
    }

    /**
     * Reads one pixel by flat index. The index passes through ApiFacade.clamp with bounds 0 and
     * pixels.length - 1, and the result keeps only the low 24 bits.
     */
    public int colorAtIndex(int index) {
        int clamped = ApiFacade.clamp(index, 0, pixels.length - 1);
        return pixels[clamped] & 0xffffff;
    }

    /**
     * Reads column x of row y. For a 256-wide image, colorAt(3, 2) reads pixels[2 * 256 + 3] =
     * pixels[515]. The 0xffffff mask turns 0xFF336699 into 0x336699.
     */
    public int colorAt(int x, int y) {
        int ix = ApiFacade.clamp(x, 0, width - 1);
        int iy = ApiFacade.clamp(y, 0, height - 1);
        return pixels[iy * width + ix] & 0xffffff;
    }

    /**
     * Lazily converts pixels to per-pixel float triples. The result is cached, so it reflects the
     * pixel array present at the first call.
     */
    public float[][] getNormalizedPixels() {
        if (normalizedPixels == null) {
            normalizedPixels = toFloatRows(pixels);
        }
        return normalizedPixels;
    }

    @Override
    public int score(WorldView chunk, GridPosition pos) {
        // Looks up the biome at pos from the chunk, then lets the mode choose how to turn it into
        // a color.
        Biome2 biome = SamplerUtil.sample(chunk, pos);
        return sampleColor(biome, pos);
    }

    @Override
    public boolean isActive() {
        // Returns true only for MODE_RANDOM; the expression below simply returns this flag.
        boolean active = this.mode == MODE_RANDOM;
        return (active ? 1 : 0 & 1) != 0;
    }

    /**
     * MODE_FIXED maps biome values onto the image, and MODE_SAMPLED uses the climate column. Every
     * other mode, including MODE_UNSET, returns cachedColor unchanged.
     */
    public int sampleColor(Biome2 biome, GridPosition pos) {
        if (mode == MODE_FIXED) {
            return sampleByPosition(biome, pos);
        }
        if (mode == MODE_SAMPLED) {
            return (sampleByIndex(biome, pos));
        }
        return cachedColor;
    }

    /**
     * Averages the colors of a square of (2 * range + 1) squared columns around the floored x and
     * z at the floored y. Each channel is summed, divided by count and truncated. With range 1,
     * nine colors are read, and red values summing to 1000 give 1000 / 9 = 111. range must be at
     * least zero: a negative range reads nothing, leaves count at 0, and the integer division
     * throws ArithmeticException.
     */
    public int blurredColor(WorldView chunk, double x, double y, double z, int range) {
        if (mode == MODE_RANDOM) {
            return cachedColor;
        }
        int cx = MathHelper3.floor(x);
        int cy = MathHelper3.floor(y);
        int cz = MathHelper3.floor(z);
        int sumR = 0;
        int sumG = 0;
        int sumB = 0;
        int count = 0;
        // A single mutable cursor is moved to each column rather than creating a position per
        // sample.
        NeighborCachingPosition cursor = new NeighborCachingPosition(0, 0, 0);
        for (int i = cx - range; i <= cx + range; i++) {
            for (int j = cz - range; j <= cz + range; j++) {
                PositionUtil.setPosition(cursor, i, cy, j);
                int color = score(chunk, cursor);
                sumR += color >> 16 & 0xff;
                sumG += color >> 8 & 0xff;
                sumB += color & 0xff;
                count++;
            }
        }
        sumR /= count;
        sumG /= count;
        sumB /= count;
        return sumR << 16 | sumG << 8 | sumB;
    }

    /**
     * Uses temp as the horizontal coordinate and rain * temp as the vertical one, both measured
     * from the far edge. For a 256 by 256 image with temp 0.75 and a second value of 0.5, rain is
     * 0.375. Then sx = (int)(0.25 * 255) = 63 and sy = (int)(0.625 * 255) = 159.
     */
    private int sampleByPosition(Biome2 biome, GridPosition pos) {
        double temp = MathHelper3.clamp(BlockHelper.sampleHorizontal(biome, pos), 0.0F, 1.0F);
        double rain = MathHelper3.clamp(BlockHelper.sampleVertical(biome), 0.0F, 1.0F) * temp;
        int sx = (int) ((1.0 - temp) * (width - 1));
        int sy = (int) ((1.0 - rain) * (height - 1));
        return colorAt(sx, sy);
    }

    /**
     * The biome's climate value selects the column. The row is the position hash minus baseOffset,
     * optionally shifted by jitter; colorAt then passes both through its clamp.
     */
    private int sampleByIndex(Biome2 biome, GridPosition pos) {
        int idx = biome.climate;
        int offset = BlockPosUtil.hashPos(pos) - baseOffset;
        if (jitter > 0) {
            // The hash is cut to 0..255, so the modulo and subtraction give a shift from -jitter
            // to +jitter. With jitter 2 and hash 13: 13 % 5 = 3, and 3 - 2 = +1.
            int hash = ApiFacade.hashInt(BlockPosUtil.getX(pos) << 16 + BlockPosUtil.getZ(pos)) & 0xff;
            offset += hash % (jitter * 2 + 1) - jitter;
        }
        return colorAt(idx, offset);
    }

    /**
     * MODE_RANDOM counts as one color. Any other mode reads pixels.length, so the image must
     * already be loaded.
     */
    public int pixelCount() {
        return mode == MODE_RANDOM ? 1 : pixels.length;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Splits each packed pixel into red, green and blue scaled to 0..1 and ignores the top byte.
     * 0x336699 becomes 51/255, 102/255 and 153/255, which are 0.2, 0.4 and 0.6.
     */
    private static float[][] toFloatRows(int[] data) {
        float[][] result = new float[data.length][3];
        for (int i = 0; i < data.length; i++) {
            int c = data[i];
            float r = (c >> 16 & 0xff) / 255.0f;
            float g = (c >> 8 & 0xff) / 255.0f;
            float b = (c & 0xff) / 255.0f;
            float[] row = result[i];
            row[0] = r;
            row[1] = g;
            row[2] = b;
        }
        return result;
    }

    /**
     * Appends one entry, starting from an empty array when none exist. Duplicates are not checked
     * here.
     */
    public void addTile(IntIdSetEntry tile) {
        if (tiles == null) {
            tiles = new IntIdSetEntry[0];
        }
        tiles = (IntIdSetEntry[]) ApiFacade.appendTile(tiles, tile);
    }

    /**
     * Looks for an entry whose value equals tile. If one exists, its value is replaced with the
     * new value, unless that value is negative, in which case the call does nothing. If none
     * exists, a new entry (tile, value) is appended even when the value is negative.
     */
    public void setTile(int tile, int value) {
        IntIdSetEntry existing = findTile(tile);
        if (existing != null) {
            if (value < 0) {
                return;
            }
            TileUtil.setValue(existing, value);
            return;
        }

        addTile(new IntIdSetEntry(tile, value));
    }

    /**
     * A linear scan that returns the first entry whose value equals tile, or null when there are
     * no tiles or no match.
     */
    private IntIdSetEntry findTile(int tile) {
        if (tiles == null) {
            return null;
        }
        for (int i = 0; i < tiles.length; i++) {
            if (TileUtil.getValue(tiles[i]) == tile) {
                return tiles[i];
            }
        }
        return null;
    }

    /**
     * Returns the distinct non-negative entry values, or null when there are no tiles. Values 3,
     * -1, 3, 7 give {3, 7}. The order follows the HashSet, not the tiles array.
     */
    public int[] getTileIds() {
        if (tiles == null) {
            return null;
        }

        HashSet<Integer> unique = new HashSet<>();
        for (int i = 0; i < tiles.length; i++) {
            IntIdSetEntry tile = tiles[i];
            if (TileUtil.getValue(tile) >= 0) {
                SetOps.add(unique, IntegerUtils.boxInt(TileUtil.getValue(tile)));
            }
        }

        Integer[] boxed = (Integer[]) SetOps.toArrayInto(unique, new Integer[SetOps.size(unique)]);
        int[] result = new int[boxed.length];
        for (int i = 0; i < boxed.length; i++) {
            result[i] = IntegerUtils.unboxInt(boxed[i]);
        }
        return result;
    }

    /**
     * Lists prefix, spec, the tile entries and imagePath, separated by fixed texts from the string
     * table.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("").append(prefix);
        sb.append("").append(spec);
        sb.append(decodeString(-9913, 20412)).append(ApiFacade.arrayToString((Object[]) tiles));
        sb.append(decodeString(-9872, 1160));
        sb.append(imagePath);
        return sb.toString();
    }

    /**
     * Per-slot raw text filled by the static block below. It must be assigned before the first
     * decodeString call.
     */
    private static final String[] encodedStrings;

    /**
     * Lazy cache of decodeString results, with one slot for each entry of encodedStrings.
     */
    private static final String[] decodedStrings;

    // Unpacks the string table from two blobs of length-prefixed, masked chunks.
    static {
        // Holds at most 41 chunks across both blobs.
        String[] table = new String[41];
        int count = 0;
        String blob = "";
        int blobLength = blob.length();
        int chunkLength = 8;
        int pos = -1;
        int key = 4;
        boolean lastBlob = false;
        int[] masks = {93, 120, 101, 6, 118, 107, 29};
        while (true) {
            pos++;
            // pos starts one before the chunk, so this increment steps past the length character
            // that precedes each chunk.
            char[] chunk = blob.substring(pos, pos + chunkLength).toCharArray();
            int index = 0;
            do {
                // Each character is XORed with the blob's key combined with a mask that cycles
                // through the seven masks by character position.
                chunk[index] = (char) (chunk[index] ^ (key ^ masks[index % 7]));
                index++;
            } while (index < chunk.length);
            table[count++] = new String(chunk).intern();
            pos += chunkLength;
            if (pos < blobLength) {
                // The character right after a chunk gives the length of the next chunk. Reaching
                // the end of the blob instead ends this blob.
                chunkLength = blob.charAt(pos);
                continue;
            }
            if (lastBlob) {
                break;
            }
            // The second blob starts with a chunk length of 5 and key 105. lastBlob makes the loop
            // stop after this blob.
            blob = "";
            blobLength = blob.length();
            chunkLength = 5;
            pos = -1;
            key = 105;
            lastBlob = true;
        }
        encodedStrings = table;
        decodedStrings = new String[41];
    }

    /**
     * These constants call decodeString during class initialisation. They must stay after the
     * static block above, or they would read encodedStrings and decodedStrings while both are
     * still null.
     */
    public static final String TEXT_ALPHA = decodeString(-9895, -27151);
    public static final String TEXT_BETA = decodeString(-9916, -29715);
    public static final String TEXT_GAMMA = decodeString(-9864, -15331);
    public static final String[] TEXT_GROUP = new String[] { decodeString(-9909, -16189), decodeString(-9870, 31600), decodeString(-9899, -5476) };
    public static final String TEXT_DELTA = decodeString(-9903, 5275);
    public static final String TEXT_EPSILON = decodeString(-9901, -24249);
    public static final String TEXT_ZETA = decodeString(-9915, -21976);
    public static final String TEXT_ETA = decodeString(-9865, 16384);
    public static final String TEXT_THETA = decodeString(-9914, -22401);
    public static final String TEXT_IOTA = decodeString(-9910, 20380);

    /**
     * Returns the cached text for a slot, building it on first use. The slot is key XOR 0xffffd950
     * cut to 16 bits; -9894 is 0xFFFFD95A, which gives slot 10. The cache is keyed by slot only,
     * so seed affects only the first call for that slot. Results are interned, so equal keys
     * return the same instance.
     */
    private static String decodeString(int key, int seed) {
        int idx = key ^ 0xffffd950;
        idx = idx & 0xffff;
        if (decodedStrings[idx] == null) {
            char[] data = encodedStrings[idx].toCharArray();
            // The low byte of the first character picks a shift from the table that follows. Any
            // value outside 0..254 takes the default.
            int xorSeed = data[0] & 0xff;
            int shift;
            switch (xorSeed) {
                case 0: shift = 224; break;
                case 1: shift = 217; break;
                case 2: shift = 229; break;
                case 3: shift = 171; break;
                case 4: shift = 139; break;
                case 5: shift = 165; break;
                case 6: shift = 61; break;
                case 7: shift = 198; break;
                case 8: shift = 168; break;
                case 9: shift = 114; break;
                case 10: shift = 252; break;
                case 11: shift = 95; break;
                case 12: shift = 150; break;
                case 13: shift = 199; break;
                case 14: shift = 169; break;
                case 15: shift = 200; break;
                case 16: shift = 122; break;
                case 17: shift = 220; break;
                case 18: shift = 90; break;
                case 19: shift = 65; break;
                case 20: shift = 245; break;
                case 21: shift = 213; break;
                case 22: shift = 111; break;
                case 23: shift = 181; break;
                case 24: shift = 166; break;
                case 25: shift = 149; break;
                case 26: shift = 135; break;
                case 27: shift = 14; break;
                case 28: shift = 208; break;
                case 29: shift = 29; break;
                case 30: shift = 103; break;
                case 31: shift = 218; break;
                case 32: shift = 46; break;
                case 33: shift = 172; break;
                case 34: shift = 54; break;
                case 35: shift = 203; break;
                case 36: shift = 117; break;
                case 37: shift = 184; break;
                case 38: shift = 68; break;
                case 39: shift = 243; break;
                case 40: shift = 154; break;
                case 41: shift = 225; break;
                case 42: shift = 83; break;
                case 43: shift = 159; break;
                case 44: shift = 128; break;
                case 45: shift = 63; break;
                case 46: shift = 16; break;
                case 47: shift = 96; break;
                case 48: shift = 123; break;
                case 49: shift = 161; break;
                case 50: shift = 55; break;
                case 51: shift = 113; break;
                case 52: shift = 94; break;
                case 53: shift = 43; break;
                case 54: shift = 223; break;
                case 55: shift = 100; break;
                case 56: shift = 146; break;
                case 57: shift = 232; break;
                case 58: shift = 91; break;
                case 59: shift = 87; break;
                case 60: shift = 67; break;
                case 61: shift = 143; break;
                case 62: shift = 49; break;
                case 63: shift = 210; break;
                case 64: shift = 133; break;
                case 65: shift = 170; break;
                case 66: shift = 164; break;
                case 67: shift = 22; break;
                case 68: shift = 17; break;
                case 69: shift = 32; break;
                case 70: shift = 231; break;
                case 71: shift = 192; break;
                case 72: shift = 226; break;
                case 73: shift = 30; break;
                case 74: shift = 240; break;
                case 75: shift = 105; break;
                case 76: shift = 160; break;
                case 77: shift = 189; break;
                case 78: shift = 51; break;
                case 79: shift = 242; break;
                case 80: shift = 140; break;
                case 81: shift = 41; break;
                case 82: shift = 120; break;
                case 83: shift = 34; break;
                case 84: shift = 62; break;
                case 85: shift = 215; break;
                case 86: shift = 239; break;
                case 87: shift = 35; break;
                case 88: shift = 53; break;
                case 89: shift = 58; break;
                case 90: shift = 102; break;
                case 91: shift = 236; break;
                case 92: shift = 26; break;
                case 93: shift = 248; break;
                case 94: shift = 130; break;
                case 95: shift = 209; break;
                case 96: shift = 197; break;
                case 97: shift = 92; break;
                case 98: shift = 144; break;
                case 99: shift = 86; break;
                case 100: shift = 78; break;
                case 101: shift = 176; break;
                case 102: shift = 151; break;
                case 103: shift = 45; break;
                case 104: shift = 187; break;
                case 105: shift = 1; break;
                case 106: shift = 162; break;
                case 107: shift = 101; break;
                case 108: shift = 147; break;
                case 109: shift = 12; break;
                case 110: shift = 72; break;
                case 111: shift = 182; break;
                case 112: shift = 221; break;
                case 113: shift = 64; break;
                case 114: shift = 129; break;
                case 115: shift = 127; break;
                case 116: shift = 107; break;
                case 117: shift = 196; break;
                case 118: shift = 191; break;
                case 119: shift = 6; break;
                case 120: shift = 205; break;
                case 121: shift = 137; break;
                case 122: shift = 134; break;
                case 123: shift = 42; break;
                case 124: shift = 211; break;
                case 125: shift = 138; break;
                case 126: shift = 175; break;
                case 127: shift = 121; break;
                case 128: shift = 52; break;
                case 129: shift = 108; break;
                case 130: shift = 124; break;
                case 131: shift = 153; break;
                case 132: shift = 25; break;
                case 133: shift = 142; break;
                case 134: shift = 179; break;
                case 135: shift = 13; break;
                case 136: shift = 244; break;
                case 137: shift = 251; break;
                case 138: shift = 47; break;
                case 139: shift = 110; break;
                case 140: shift = 60; break;
                case 141: shift = 238; break;
                case 142: shift = 50; break;
                case 143: shift = 158; break;
                case 144: shift = 163; break;
                case 145: shift = 212; break;
                case 146: shift = 141; break;
                case 147: shift = 97; break;
                case 148: shift = 246; break;
                case 149: shift = 216; break;
                case 150: shift = 233; break;
                case 151: shift = 48; break;
                case 152: shift = 157; break;
                case 153: shift = 21; break;
                case 154: shift = 38; break;
                case 155: shift = 18; break;
                case 156: shift = 66; break;
                case 157: shift = 99; break;
                case 158: shift = 145; break;
                case 159: shift = 4; break;
                case 160: shift = 69; break;
                case 161: shift = 222; break;
                case 162: shift = 104; break;
                case 163: shift = 10; break;
                case 164: shift = 193; break;
                case 165: shift = 255; break;
                case 166: shift = 93; break;
                case 167: shift = 57; break;
                case 168: shift = 82; break;
                case 169: shift = 9; break;
                case 170: shift = 230; break;
                case 171: shift = 73; break;
                case 172: shift = 183; break;
                case 173: shift = 37; break;
                case 174: shift = 85; break;
                case 175: shift = 201; break;
                case 176: shift = 254; break;
                case 177: shift = 185; break;
                case 178: shift = 115; break;
                case 179: shift = 131; break;
                case 180: shift = 88; break;
                case 181: shift = 89; break;
                case 182: shift = 204; break;
                case 183: shift = 190; break;
                case 184: shift = 116; break;
                case 185: shift = 71; break;
                case 186: shift = 186; break;
                case 187: shift = 84; break;
                case 188: shift = 174; break;
                case 189: shift = 19; break;
                case 190: shift = 8; break;
                case 191: shift = 126; break;
                case 192: shift = 119; break;
                case 193: shift = 11; break;
                case 194: shift = 39; break;
                case 195: shift = 241; break;
                case 196: shift = 28; break;
                case 197: shift = 3; break;
                case 198: shift = 75; break;
                case 199: shift = 77; break;
                case 200: shift = 152; break;
                case 201: shift = 202; break;
                case 202: shift = 136; break;
                case 203: shift = 125; break;
                case 204: shift = 7; break;
                case 205: shift = 156; break;
                case 206: shift = 70; break;
                case 207: shift = 5; break;
                case 208: shift = 80; break;
                case 209: shift = 106; break;
                case 210: shift = 177; break;
                case 211: shift = 2; break;
                case 212: shift = 40; break;
                case 213: shift = 59; break;
                case 214: shift = 155; break;
                case 215: shift = 253; break;
                case 216: shift = 188; break;
                case 217: shift = 112; break;
                case 218: shift = 249; break;
                case 219: shift = 234; break;
                case 220: shift = 20; break;
                case 221: shift = 247; break;
                case 222: shift = 132; break;
                case 223: shift = 27; break;
                case 224: shift = 23; break;
                case 225: shift = 44; break;
                case 226: shift = 0; break;
                case 227: shift = 98; break;
                case 228: shift = 194; break;
                case 229: shift = 76; break;
                case 230: shift = 207; break;
                case 231: shift = 148; break;
                case 232: shift = 118; break;
                case 233: shift = 180; break;
                case 234: shift = 31; break;
                case 235: shift = 206; break;
                case 236: shift = 81; break;
                case 237: shift = 237; break;
                case 238: shift = 195; break;
                case 239: shift = 15; break;
                case 240: shift = 109; break;
                case 241: shift = 24; break;
                case 242: shift = 214; break;
                case 243: shift = 173; break;
                case 244: shift = 56; break;
                case 245: shift = 227; break;
                case 246: shift = 79; break;
                case 247: shift = 167; break;
                case 248: shift = 235; break;
                case 249: shift = 228; break;
                case 250: shift = 74; break;
                case 251: shift = 250; break;
                case 252: shift = 178; break;
                case 253: shift = 219; break;
                case 254: shift = 33; break;
                default: shift = 36; break;
            }
            // Both starting registers are bytes of seed minus the shift, wrapped into 0..255. a
            // comes from the low byte and b from the second byte.
            int a = (seed & 0xff) - shift;
            if (a < 0) {
                a += 256;
            }
            int b = ((seed & 0xffff) >>> 8) - shift;
            if (b < 0) {
                b += 256;
            }
            // Even positions use register a and odd positions use b. After each character, its
            // register is rotated right by three bits within a byte and mixed with the character
            // just produced, so each output depends on all earlier ones of the same parity.
            for (int j = 0; j < data.length; j++) {
                if (j % 2 == 0) {
                    data[j] = (char) (data[j] ^ a);
                    a = (a >>> 3 | a << 5) ^ data[j];
                    a = a & 0xff;
                } else {
                    data[j] = (char) (data[j] ^ b);
                    b = (b >>> 3 | b << 5) ^ data[j];
                    b = b & 0xff;
                }
            }
            decodedStrings[idx] = new String(data).intern();
        }
        return decodedStrings[idx];
    }
}
