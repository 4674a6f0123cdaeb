/*
 * Holds one atlas tile: its pixel frames, where it sits in the atlas, its normalized texture
 * coordinates and an optional animation. Each frame is an int[][] indexed by mip level, and each
 * level is a flat row-major ARGB array. loadFrames (or loadFrom, for overlays) fills the frames
 * and the animation, and generateMipmaps rebuilds each frame's levels. After that, advanceFrame is
 * called once per tick and uploads the next frame, or a blend of two frames, through
 * ImageBridge.drawTiles. When ApiFacade.isMirrorEnabled, a second Sprite (mirror) is built, and
 * most setters and loaders pass their work on to it. Message text and special names come from a
 * 32-entry string table that the static initializer builds and decryptString reads, decoding each
 * entry on first use.
 */
package net;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Geometry must be set before texture coordinates: setWidth/setHeight (or loadFrames) first, then
 * setRegion, because setRegion reads this.width and this.height to place the far edges.
 */
public class Sprite {
    /** The name the block and item atlas is kept under by the texture manager; the callers know it by several names. */
    public static final ResourceId BLOCK_ATLAS = new ResourceId("atlas/blocks");
    /**
     * All four aliases point to the one BLOCK_ATLAS instance, so a reference comparison against
     * any of them matches the same object.
     */
    public static final ResourceId LOCATION_BLOCKS = BLOCK_ATLAS;
    public static final ResourceId DEFAULT_TEXTURE = BLOCK_ATLAS;
    public static final ResourceId TEXTURE = BLOCK_ATLAS;
    public static final ResourceId atlasLocation = BLOCK_ATLAS;

    /**
     * Resource name given at construction; the mirror copies it, overlay names are built by
     * appending a suffix to it, and loadFrames checks it for a substring before filling
     * transparent pixels.
     */
    private final String baseName;
    /**
     * Raw list of int[][] frames; entries can be null when ensureFrame pads the list for sparse
     * animation indices or when a mip level was missing. setFrames may make this the same list
     * object as the mirror's.
     */
    protected List frames;
    /**
     * Scratch output for blendFrames, kept between ticks so a fresh array set is only made when
     * the number of mip levels changes.
     */
    protected int[][] blendBuffer;
    /**
     * Null means the sprite is static and advanceFrame does nothing; loadFrames, loadFrom and
     * setAnimation set it.
     */
    private InventorySlots animation;
    protected boolean mirrored;
    /**
     * Pixel position of the tile inside the atlas, written by setRegion and used as the upload
     * offset in advanceFrame and blendFrames.
     */
    protected int left;
    protected int top;
    /**
     * Size of one frame in pixels; for an animated strip loadFrames forces height to equal width
     * because every frame is a square.
     */
    protected int width;
    protected int height;
    /**
     * Normalized atlas coordinates of the tile edges, pulled slightly inward by setRegion; xAt/yAt
     * and getRelativeU/V convert between these and a 0..16 range.
     */
    private float texLeft;
    private float texRight;
    private float texTop;
    private float texBottom;
    /**
     * Position in the animation's step sequence, not a direct index into frames;
     * AnimationHelper.getFrameIndexAt maps a step to a frame.
     */
    protected int frameIndex;
    /**
     * Ticks spent on the current step; advanceFrame moves on once it reaches that step's frame
     * time.
     */
    protected int frameTick;
    /**
     * Starts at -1 and is only changed through setDepth.
     */
    private int depth;
    /**
     * Set by setRegion from the texture edges and subtracted in toLocalX/toLocalY.
     */
    public float originX;
    public float originY;
    /**
     * Scale factors used by toLocalX/toLocalY; this class never writes them.
     */
    public int unitsX;
    public int unitsY;
    /**
     * Compared by create against a resource's string form to pick a subclass; the static
     * initializer fills it, and the public setter can replace it later.
     */
    private static String spinningBlockName;
    private static String minimapRendererName;
    /**
     * Resolved once from the string table in the static initializer.
     */
    private static final String reservedName;
    /**
     * -1 means no texture is allocated yet; bindTexture allocates one lazily and releaseTexture
     * returns it to -1.
     */
    public int textureId;
    /**
     * Secondary sprite built by the public constructor when mirroring is enabled; most setters and
     * loaders forward to it. The mirror itself is built by the copy constructor, so it never has
     * its own mirror.
     */
    public Sprite mirror;
    /**
     * True only for mirrors; advanceFrame passes it to drawTiles, while blendFrames always passes
     * false.
     */
    public boolean isCopy;
    /**
     * Set by loadOverlays from the resource manager and used as the level count for overlay
     * loading and for texture setup in bindTexture.
     */
    public int mipLevel;
    /**
     * Extra sprites loaded from the base name plus a suffix; setRegion passes each its own
     * arguments, and each stays null when disabled, absent or failed to load.
     */
    public Sprite primaryOverlay;
    public Sprite secondaryOverlay;
    /**
     * Marks overlay sprites so their loadFrames skips the overlay, transparency and mirror steps.
     */
    public boolean isOverlay;
    /**
     * Holds the raw entries decoded once by the static initializer; decryptString indexes it with
     * a value from 0 to 31.
     */
    private static final String[] strings;
    /**
     * Lazily filled result cache with the same 32 slots as strings; a slot stays null until its
     * first decryptString call.
     */
    private static final String[] decodedCache;


    /**
     * Called once per tick. Example with a step time of 3: ticks 1 and 2 stay on the step
     * (blending if the animation is interpolated); on tick 3 frameTick is no longer below 3, so
     * the step advances and the counter resets to 0.
     */
    public void advanceFrame() {
        // Static sprites have no animation and are never uploaded from here.
        if (animation == null) {
            return;
        }

        // Counted before the comparison, so a step with frame time 1 advances on every call and
        // never blends.
        frameTick++;

        if (frameTick < AnimationHelper.getFrameTimeAt(animation, frameIndex)) {
            // Between step changes, an interpolated animation uploads a mix of the current and
            // next frames on every tick.
            if (AnimationHelper.isInterpolated(animation)) {
                blendFrames();
            }
            return;
        }

        // Frame shown before the step changes; compared below to skip redundant uploads.
        int currentIndex = AnimationHelper.getFrameIndexAt(animation, frameIndex);
        // Wraps around the step count: with 4 steps, step 3 goes to 0. When the animation lists no
        // steps, the number of loaded frames is used instead.
        frameIndex = (frameIndex + 1) % (animation.size() == 0 ? ListUtil2.size(frames) : animation.size());
        frameTick = 0;
        // frameTick is already reset, so a skipped upload below still starts the new step's
        // timing.
        int newIndex = AnimationHelper.getFrameIndexAt(animation, frameIndex);

        // No upload when consecutive steps show the same frame or the mapped index falls outside
        // the frames list, such as an unfilled or negative index.
        if (currentIndex == newIndex || newIndex < 0 || newIndex >= ListUtil2.size(frames)) {
            return;
        }

        // Uploads every mip level of the new frame at the tile's atlas position; the false
        // argument is the same value blendFrames passes.
        ImageBridge.drawTiles(
            (int[][]) ListUtil2.get(frames, newIndex),
            width, height, left, top, false, isCopy
        );
    }

    /**
     * Builds one in-between image from the current step's frame and the next step's frame,
     * weighting them by how far the current step has run, and uploads it.
     */
    private void blendFrames() {
        // Weight of the current frame. With frame time 4 and frameTick 1, blend = 1 - 1/4 = 0.75,
        // so the result is 75% current and 25% next.
        double blend = 1.0 - (double) frameTick / (double) AnimationHelper.getFrameTimeAt(animation, frameIndex);
        int currentIndex = AnimationHelper.getFrameIndexAt(animation, frameIndex);
        // The next step is computed the same way advanceFrame will move to it, including the wrap
        // to step 0.
        int newIndex = AnimationHelper.getFrameIndexAt(animation, (frameIndex + 1) % (animation.size() == 0 ? ListUtil2.size(frames) : animation.size()));
        if (currentIndex == newIndex || newIndex < 0 || newIndex >= ListUtil2.size(frames)) {
            return;
        }
        // Each frame is an array of mip levels, so the loops below walk level by level and then
        // pixel by pixel.
        int[][] active = (int[][]) ListUtil2.get(frames, currentIndex);
        int[][] target = (int[][]) ListUtil2.get(frames, newIndex);

        // Reallocated only when the level count changes; otherwise the previous tick's arrays are
        // overwritten in place.
        if (blendBuffer == null || blendBuffer.length != active.length) {
            blendBuffer = new int[active.length][];
        }

        // The loop variable named row is a mip level index, and col is a pixel index within that
        // level.
        for (int row = 0; row < active.length; ++row) {
            // Each level's array is made once, sized from the current frame's level.
            if (blendBuffer[row] == null) {
                blendBuffer[row] = new int[active[row].length];
            }

            // A level the next frame lacks, or has at a different length, is not rewritten, so it
            // keeps whatever the buffer held from an earlier tick.
            if (row < target.length && target[row].length == active[row].length) {
                for (int col = 0; col < active[row].length; ++col) {
                    int a = active[row][col];
                    int b = target[row][col];
                    // The masks 0xFF0000, 0xFF00 and 0xFF pick out red, green and blue; each
                    // channel is mixed linearly and truncated. Example: red 200 and 100 with blend
                    // 0.75 gives 150 + 25 = 175.
                    int red = (int) (((a & 16711680) >> 16) * blend + ((b & 16711680) >> 16) * (1.0 - blend));
                    int green = (int) (((a & '\uff00') >> 8) * blend + ((b & '\uff00') >> 8) * (1.0 - blend));
                    int blue = (int) ((a & 255) * blend + (b & 255) * (1.0 - blend));
                    // Alpha (mask 0xFF000000) comes only from the current frame; the mixed
                    // channels are shifted back into place.
                    blendBuffer[row][col] = a & -16777216 | red << 16 | green << 8 | blue;
                }
            }
        }
        // Uploaded at the same spot and size as a normal frame change, so the blended image
        // replaces the tile until the next tick.
        ImageBridge.drawTiles(blendBuffer, width, height, left, top, false, false);
    }

    // Builds the encoded string table in two passes and resolves the static names from it.
    static {
        // Two passes read length-prefixed chunks and XOR each character with a per-pass key
        // combined with a seven-entry cycling mask; each decoded chunk is interned and appended to
        // this table in order.
        String[] encryptedStrings = new String[32];
        int count = 0;
        String data = "";
        int length = data.length();
        // The first chunk's length is fixed here; each later chunk's length is the character just
        // before it.
        char chunkLength = 25;
        // Starts at -1 because every read first does position++, which steps over a length
        // character (or to 0 at the start).
        int position = -1;

        decode:
        while (true) {
            // First-pass key; continue decode returns here, so every chunk of the first pass uses
            // it.
            int key = 122;
            position++;
            String chunk = data.substring(position, position + chunkLength);
            int phase = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                int index = 0;
                do {
                    int mask;
                    // The mask repeats every 7 characters by position within the chunk, so the XOR
                    // value per character is key ^ mask.
                    switch (index % 7) {
                        case 0:
                            mask = 2;
                            break;
                        case 1:
                            mask = 101;
                            break;
                        case 2:
                            mask = 6;
                            break;
                        case 3:
                            mask = 72;
                            break;
                        case 4:
                            mask = 120;
                            break;
                        case 5:
                            mask = 36;
                            break;
                        default:
                            mask = 14;
                            break;
                    }
                    // XOR is its own inverse, so this same step restores each character of the
                    // chunk.
                    chars[index] = (char) (chars[index] ^ (key ^ mask));
                    index++;
                } while (index < chars.length);

                // Interned so equal table entries share one String instance.
                String result = new String(chars).intern();

                // phase -1 (default) is the first pass and phase 0 the second; the branch decides
                // what happens when a pass runs out of data.
                switch (phase) {
                    case 0:
                        encryptedStrings[count++] = result;
                        // Moves to the length character of the next chunk, if there is one.
                        position += chunkLength;

                        // More second-pass data: take the next length and break out of the switch,
                        // dropping to the key-61 read below.
                        if (position < length) {
                            chunkLength = data.charAt(position);
                            break;
                        }
                        // Second pass finished, so the whole table is built.
                        break decode;
                    default:
                        // First-pass chunk stored, then the read point moves to the next length
                        // character.
                        encryptedStrings[count++] = result;
                        position += chunkLength;

                        // continue decode restarts the outer loop, which restores key 122 and
                        // reads the next first-pass chunk.
                        if (position < length) {
                            chunkLength = data.charAt(position);
                            continue decode;
                        }

                        // First pass exhausted: switch to the second source, whose first chunk
                        // length is the char code of 'A' (65).
                        data = "";
                        length = data.length();
                        chunkLength = 'A';
                        position = -1;
                        break;
                }

                // Second-pass key and phase; the inner loop then decodes this chunk without going
                // back through the outer loop.
                key = 61;
                position++;
                chunk = data.substring(position, position + chunkLength);
                phase = 0;
            }
        }

        // Both arrays must be assigned before the calls below, because decryptString reads strings
        // and writes decodedCache.
        strings = encryptedStrings;
        decodedCache = new String[32];
        // Each name is decoded through the cache, so later calls with the same first argument
        // return these same instances.
        reservedName = decryptString(9651, 1760);
        spinningBlockName = decryptString(9634, -27085);
        minimapRendererName = decryptString(9636, 32543);
    }

    /**
     * Used only to build the mirror: shares the base name, starts with its own empty frames list
     * and is marked as a copy. Because this constructor never makes a mirror, the chain stops at
     * one level.
     */
    private Sprite(Sprite sprite) {
        this.depth = -1;
        this.textureId = -1;
        this.mirror = null;
        this.isCopy = false;
        this.mipLevel = 0;
        this.primaryOverlay = null;
        this.secondaryOverlay = null;
        this.isOverlay = false;
        // Each sprite starts with its own list; the two only come to share a list through
        // setFrames.
        this.frames = ListFactory.newArrayList();
        this.baseName = sprite.baseName;
        // Overrides the false set a few lines above; drawTiles in advanceFrame receives true for
        // mirrors.
        this.isCopy = true;
    }

    /**
     * Standard constructor reached through create or by subclasses.
     */
    protected Sprite(String sprite) {
        this.depth = -1;
        this.textureId = -1;
        this.mirror = null;
        this.isCopy = false;
        this.mipLevel = 0;
        this.primaryOverlay = null;
        this.secondaryOverlay = null;
        this.isOverlay = false;
        this.frames = ListFactory.newArrayList();
        this.baseName = sprite;

        // baseName is already assigned, so the copy constructor can read it from this partly built
        // sprite.
        if (ApiFacade.isMirrorEnabled()) {
            this.mirror = new Sprite(this);
        }
    }

    /**
     * Chooses the class by exact string equality between the resource's toString() and the two
     * names, so changing those names through the setters only affects sprites created afterwards.
     */
    protected static Sprite create(ResourceId resourcec) {
        String string = resourcec.toString();

        // spinningBlockName is the receiver, so a null argument string still takes the plain
        // Sprite branch.
        if (spinningBlockName.equals(string)) {
            return new SpinningBlock(string);
        } else if (minimapRendererName.equals(string)) {
            return new MinimapRenderer(string);
        } else {

            return new Sprite(string);
        }
    }

    /**
     * Replaces the name create matches against; sprites already built keep their class.
     */
    public static void setSpinningBlockName(String s) {
        spinningBlockName = s;
    }

    public static void setMinimapRendererName(String s) {
        minimapRendererName = s;
    }

    /**
     * The first two arguments are the divisors (atlas size) and the third and fourth are stored as
     * left and top; this.width and this.height must already hold the tile size.
     */
    public void setRegion(int u, int v, int width, int height, boolean mirrored) {
        // The third and fourth parameters, named width and height, are the tile's pixel offset,
        // not its size.
        this.left = width;
        this.top = height;
        this.mirrored = mirrored;
        // Inset of 0.01 of a pixel in normalized units. Example with u = 256: tu1 = 0.0000390625.
        float tu1 = (float) (0.009999999776482582 / u);
        float tv1 = (float) (0.009999999776482582 / v);
        // Example continued: offset 16 and this.width 16 give texLeft = 16/256 + 0.0000390625 =
        // 0.0625390625 and texRight = 32/256 - 0.0000390625 = 0.1249609375.
        this.texLeft = (float) width / (float) u + tu1;
        this.texRight = (float) (width + this.width) / (float) u - tu1;
        this.texTop = (float) height / (float) v + tv1;
        this.texBottom = (float) (height + this.height) / (float) v - tv1;

        // originX/originY are MathHelper2.minFloat of each pair of edges; toLocalX/toLocalY
        // measure from these values.
        this.originX = MathHelper2.minFloat(this.texLeft, this.texRight);
        this.originY = MathHelper2.minFloat(this.texTop, this.texBottom);

        // The mirror uses its own size as divisor and offset 0, so for width 16 its edges run from
        // 0.01/16 = 0.000625 to 1 - 0.000625.
        if (this.mirror != null) {
            this.mirror.setRegion(this.width, this.height, 0, 0, false);
        }
        // Overlays receive the same arguments as this sprite, not its own size, so they cover the
        // same atlas area.
        if (this.primaryOverlay != null) {
            this.primaryOverlay.setRegion(u, v, width, height, mirrored);
        }
        if (this.secondaryOverlay != null) {
            this.secondaryOverlay.setRegion(u, v, width, height, mirrored);
        }
    }

    /**
     * Copies position, size, mirroring flag and texture edges only; frames, animation, origin and
     * overlays are left as they are.
     */
    public void copyFrom(Sprite sprite) {
        this.left = sprite.left;
        this.top = sprite.top;
        this.width = sprite.width;
        this.height = sprite.height;
        this.mirrored = sprite.mirrored;
        this.texLeft = sprite.texLeft;
        this.texRight = sprite.texRight;
        this.texBottom = sprite.texBottom;
        this.texTop = sprite.texTop;
        // The mirror's region is rebuilt from the newly copied size, as in setRegion.
        if (this.mirror != null) {
            this.mirror.setRegion(this.width, this.height, 0, 0, false);
        }
    }

    public int getLeft() {
        return this.left;
    }

    public int getTop() {
        return this.top;
    }

    public int getWidth() {
        return this.width;
    }

    /**
     * Forwarded so the mirror's size stays equal; setRegion on the mirror uses that size as its
     * divisor.
     */
    public void setWidth(int width) {
        this.width = width;
        if (this.mirror != null) {
            this.mirror.setWidth(this.width);
        }
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
        if (this.mirror != null) {
            this.mirror.setHeight(this.height);
        }
    }

    public float getTexLeft() {
        return this.texLeft;
    }

    public float getTexRight() {
        return this.texRight;
    }

    /**
     * Maps a 0..16 position to the tile's horizontal texture range. Example: f = 8 returns the
     * midpoint, texLeft + span/2; f = 0 and f = 16 return the two edges.
     */
    public float xAt(double f) {
        float span = this.texRight - this.texLeft;
        span = this.texLeft + span * (float) f / 16.0F;
        return span;
    }

    public float getTexTop() {
        return this.texTop;
    }

    public float getTexBottom() {
        return this.texBottom;
    }

    /**
     * Vertical version of xAt, from texTop (0) to texBottom (16).
     */
    public float yAt(double f) {
        float span = this.texBottom - this.texTop;
        span = this.texTop + span * ((float) f / 16.0F);
        return span;
    }

    public String getBaseName() {
        return this.baseName;
    }

    /**
     * Returns the stored mip-level array for the frame; it may be null for a padded index.
     */
    public int[][] getFrame(int index) {
        return (int[][]) ListUtil2.get(this.frames, index);
    }

    public int getFrameCount() {
        return ListUtil2.size(this.frames);
    }

    /**
     * tiles[i] is mip level i of the whole source image, which may be a vertical strip of square
     * frames. tiles[0] must be non-null since it sets the base size. Example: a 16x64 strip with
     * animation metadata gives 4 frames of 16x16.
     */
    public void loadFrames(BufferedImage[] tiles, InventorySlots animation) throws IOException {
        // Clears the old animation, frames and counters (on the mirror too) before anything is
        // read.
        reset();
        // Base level size; with animation, height is the full strip height until it is cut down to
        // width below.
        int width = RasterUtil.getWidth(tiles[0]);
        int height = RasterUtil.getHeight(tiles[0]);
        this.width = width;
        this.height = height;
        int[][] mipmapPixels = new int[tiles.length][];

        // Null levels are skipped and stay null in mipmapPixels, so downsample also leaves them
        // null for every frame.
        for (int i = 0; i < tiles.length; ++i) {
            BufferedImage tile = tiles[i];
            // Level i must be exactly base size shifted right by i: for 16x64, level 1 is 8x32 and
            // level 2 is 4x16; any other size throws with level, actual and expected sizes.
            if (tile == null) {
                continue;
            }
            // every mipmap level must be exactly half the size of the previous one
            if (i > 0 && (RasterUtil.getWidth(tile) != width >> i || RasterUtil.getHeight(tile) != height >> i)) {
                throw new RuntimeException(StringUtils2.format(decryptString(9652, 21746),
                        new Object[]{IntegerUtils.boxInt(i), IntegerUtils.boxInt(RasterUtil.getWidth(tile)),
                        IntegerUtils.boxInt(RasterUtil.getHeight(tile)), IntegerUtils.boxInt(width >> i),
                        IntegerUtils.boxInt(height >> i)}));
            }

            // Read row by row with the tile width as scan size, so frame k of a strip occupies one
            // contiguous run starting at k times the frame's pixel count.
            mipmapPixels[i] = new int[RasterUtil.getWidth(tile) * RasterUtil.getHeight(tile)];
            RasterUtil.getRGB(tile, 0, 0, RasterUtil.getWidth(tile), RasterUtil.getHeight(tile), mipmapPixels[i], 0, RasterUtil.getWidth(tile));

        }

        // Without animation metadata the image must be square and all its levels become a single
        // frame.
        if (animation == null) {
            if (height != width) {
                throw new RuntimeException(decryptString(9640, -12895));
            }
            ListUtil2.add(this.frames, mipmapPixels);
        } else {
            // Integer division, so leftover rows at the bottom of a non-multiple strip are
            // dropped: 16x70 still gives 4 frames.
            int frameCount = height / width;
            int mipmapWidth = width;
            int mipmapHeight = width;
            // Frames are square, so the sprite's height becomes the frame size rather than the
            // strip height.
            this.height = this.width;
            // Metadata that lists frame indices fills only those indices; other entries stay null.
            if (animation.size() > 0) {
                Iterator iterator = SetOps.iterator(AnimationHelper.getFrameIndices(animation));

                while (IteratorHelper.hasNext(iterator)) {
                    int frameIndex = IntegerUtils.unboxInt((Integer) IteratorHelper.next(iterator));
                    // An index at or beyond the number of frames in the strip throws, with the
                    // index in the message.
                    if (frameIndex >= frameCount) {
                        throw new RuntimeException(StringBuilderHelper.appendInt(StringBuilderHelper.appendString(new StringBuilder(), decryptString(9646, 3063)), frameIndex).toString());
                    }
                    // Pads the list with nulls up to the index so set() below has a slot to write
                    // to.
                    ensureFrame(frameIndex);
                    ListUtil2.set(this.frames, frameIndex, downsample(mipmapPixels, mipmapWidth, mipmapHeight, frameIndex));
                }
                // The metadata object itself becomes the animation.
                this.animation = animation;
            } else {
                // Metadata without a step list: every frame in strip order becomes a step with the
                // value -1, and a new animation is built from the metadata's frame time and
                // interpolation flag.
                List frameList = ListFactory.newArrayList();
                for (int i = 0; i < frameCount; ++i) {
                    ListUtil2.add(this.frames, downsample(mipmapPixels, mipmapWidth, mipmapHeight, i));
                    ListUtil3.add(frameList, new ItemSlot(i, -1));
                }
                // this.height is already equal to the width here, so the new animation records
                // square frames.
                this.animation = new InventorySlots(frameList, this.width, this.height, AnimationHelper.getFrameTime(animation), AnimationHelper.isInterpolated(animation));
            }
        }

        // Overlays stop here: no nested overlays, no transparent fill and no mirror load.
        if (this.isOverlay) {
            return;
        }
        // Overlays load from the base name after this sprite's frames exist and before the
        // transparent fill, so the fill below never touches overlay pixels.
        if (ApiFacade.isOverlayEnabled()) {
            loadOverlays();
        }

        // Each level of each frame is filled in place, which also changes the arrays held in
        // this.frames.
        Iterator frameIterator = ListUtil2.iterator(this.frames);
        while (IteratorHelper.hasNext(frameIterator)) {
            int[][] is = (int[][]) IteratorHelper.next(frameIterator);
            // Frames of sprites whose base name contains a particular table string are left with
            // their original transparent pixels.
            if (is != null && !StringUtils2.contains(this.baseName, decryptString(9655, 3881))) {
                for (final int[] array : is) {
                    fillTransparent(array);
                }
            }
        }

        // The mirror runs the same load on its own; its reset gives it a fresh list separate from
        // this one.
        if (this.mirror != null) {
            this.mirror.loadFrames(tiles, animation);
        }
    }

    /**
     * Rebuilds every frame's mip chain from its stored levels using ImageBridge.buildTileMap with
     * the given level and this.width, then installs the results as a new list.
     */
    public void generateMipmaps(int level) {
        List pixelsList = ListFactory.newArrayList();
        for (int i = 0; i < ListUtil2.size(this.frames); ++i) {
            final int[][] pixels = (int[][]) ListUtil2.get(this.frames, i);
            // Only non-null frames are added to the new list, so it holds one entry per loaded
            // frame.
            if (pixels != null) {
                try {
                    // Any Throwable from building one frame aborts the whole rebuild; the old list
                    // stays in place because setFrames is never reached.
                    int[][] mipmaps = ImageBridge.buildTileMap(level, this.width, pixels);
                    ListUtil3.add(pixelsList, mipmaps);
                } catch (Throwable e) {
                    // The failure is wrapped into an ErrorReporter report and a section looked up
                    // by name, which gets the frame index and a lambda-supplied list of each
                    // level's length.
                    PathDestination er = ErrorReporter.wrap(e, decryptString(9662, -27391));
                    Path2 q = ErrorReporter.find(er, decryptString(9638, 8786));
                    final int finalI = i;
                    ReportSectionHelper.addDetail(q, decryptString(9658, 32621), IntegerUtils.boxInt(finalI));
                    // The lambda is handed over rather than its result, so the text is built only
                    // when ReportSectionHelper calls it; levels are joined by a table separator,
                    // with a placeholder for null levels.
                    ReportSectionHelper.addLazyDetail(q, decryptString(9633, 32176), () -> {
                        StringBuilder sb = new StringBuilder();

                        for (int[] a : pixels) {
                            if (StringBuilderHelper.length(sb) > 0) {
                                StringBuilderHelper.appendString(sb, decryptString(9637, 28547));
                            }

                            StringBuilderHelper.appendObject(sb, a == null ? decryptString(9643, -19160) : IntegerUtils.boxInt(a.length));
                        }

                        return sb.toString();
                    });

                    // Rethrown as an unchecked exception carrying the report, so callers need no
                    // throws clause.
                    throw new BroadcastException(er);
                }
            }
        }

        // setFrames also gives this new list to the mirror; the mirror's own generateMipmaps then
        // rebuilds from it and installs a list of its own.
        this.setFrames(pixelsList);
        if (this.mirror != null) {
            this.mirror.generateMipmaps(level);
        }
    }

    /**
     * Grows the list with nulls until index is valid. Example: size 2 and index 4 adds slots 2, 3
     * and 4; an index already in range adds nothing.
     */
    private void ensureFrame(final int index) {
        if (ListUtil2.size(this.frames) <= index) {
            for (int i = ListUtil2.size(this.frames); i <= index; ++i) {
                ListUtil2.add(this.frames, null);
            }
        }
        if (this.mirror != null) {
            this.mirror.ensureFrame(index);
        }
    }

    /**
     * Cuts one frame out of each level of a whole-strip image. Each level's slice is (baseWidth >>
     * level) * (baseHeight >> level) pixels, taken from the offset frameIndex times that count.
     */
    private static int[][] downsample(int[][] mipmaps, int baseWidth, int baseHeight, int frameIndex) {
        int[][] result = new int[mipmaps.length][];
        for (int level = 0; level < mipmaps.length; ++level) {
            if (mipmaps[level] != null) {
                // Example with 16x16 frames at level 1: 8 * 8 = 64 pixels per frame, so frame 2 is
                // copied from offsets 128 to 191.
                result[level] = new int[(baseWidth >> level) * (baseHeight >> level)];
                // The copy reads whole frame slices from the strip, so the level must hold at
                // least (frameIndex + 1) slices.
                SystemHelper.arraycopy(mipmaps[level], frameIndex * result[level].length, result[level], 0, result[level].length);
            }
        }
        return result;
    }

    /**
     * Empties the list in place; it does not replace it, and it leaves the animation and counters
     * alone.
     */
    public void clearFrames() {
        ListUtil2.clear(this.frames);
        if (this.mirror != null) {
            this.mirror.clearFrames();
        }
    }

    public boolean hasAnimation() {
        return this.animation != null;
    }

    /**
     * Besides clearing the list, this resets the animation to none and starts playback at step 0,
     * tick 0, for this sprite and its mirror.
     */
    private void reset() {
        this.animation = null;
        this.setFrames(ListFactory.newArrayList());
        this.frameIndex = 0;
        this.frameTick = 0;
        if (this.mirror != null) {
            this.mirror.reset();
        }
    }

    @Override
    public String toString() {
        // Builds a brace-wrapped description from table labels: the base name in single quotes,
        // then frame count, mirroring flag, left, top, height, width and the four texture edges.
        return StringBuilderHelper.appendChar(StringBuilderHelper.appendFloat(StringBuilderHelper.appendString(StringBuilderHelper.appendFloat(StringBuilderHelper.appendString(StringBuilderHelper.appendFloat(StringBuilderHelper.appendString(StringBuilderHelper.appendFloat(StringBuilderHelper.appendString(StringBuilderHelper.appendInt(StringBuilderHelper.appendString(StringBuilderHelper.appendInt(StringBuilderHelper.appendString(StringBuilderHelper.appendInt(StringBuilderHelper.appendString(StringBuilderHelper.appendInt(StringBuilderHelper.appendString(StringBuilderHelper.appendBoolean(StringBuilderHelper.appendString(StringBuilderHelper.appendInt(StringBuilderHelper.appendString(StringBuilderHelper.appendChar(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decryptString(9642, 32025)), this.baseName), '\''), decryptString(9660, 20262)), ListUtil2.size(this.frames)), decryptString(9659, -21225)), this.mirrored), decryptString(9654, -29034)), this.left), decryptString(9657, -21703)), this.top), decryptString(9663, 2011)), this.height), decryptString(9645, -12610)), this.width), decryptString(9641, -2765)), this.texLeft), decryptString(9647, 17323)), this.texRight), decryptString(9632, 32028)), this.texTop), decryptString(9644, -10938)), this.texBottom), '}').toString();
    }

    /**
     * Fixed answer here, whatever the arguments.
     */
    public boolean accepts(ResourceSource s, ResourceId loc) {
        return false;
    }

    public boolean allowsLoad(ResourceSource s, ResourceId loc) {
        return true;
    }

    public int getDepth() {
        return this.depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    /**
     * Returns a separate ArrayList, so adding to or removing from it leaves this sprite's own list
     * unchanged.
     */
    public List<int[][]> copyFrames() {
        List pixelsList = new ArrayList();
        ListUtil2.addAll(pixelsList, this.frames);
        return pixelsList;
    }

    /**
     * Stores the given list object itself and hands the same object to the mirror, so after this
     * call the two share one list until one of them replaces it.
     */
    public void setFrames(List frames) {
        this.frames = frames;
        if (this.mirror != null) {
            this.mirror.setFrames(frames);
        }
    }

    public InventorySlots getAnimation() {
        return this.animation;
    }

    public void setAnimation(InventorySlots animation) {
        this.animation = animation;
    }

    /**
     * Fills clear pixels with the tile's average visible colour, so filtering or mip reduction
     * near edges mixes with that colour instead of whatever RGB the clear pixels held. Works on
     * one mip level in place; null levels are skipped.
     */
    private void fillTransparent(final int[] tile) {
        if (tile != null) {
            long totalAlpha = 0L;
            long totalRed = 0L;
            long totalGreen = 0L;
            long totalBlue = 0L;
            for (final int pixel : tile) {
                final int alpha = pixel >> 24 & 0xFF;
                // Only pixels with alpha of at least 16 count towards the average.
                if (alpha >= 16) {
                    final int red = pixel >> 16 & 0xFF;
                    final int green = pixel >> 8 & 0xFF;
                    final int blue = pixel & 0xFF;
                    totalRed += red;
                    totalGreen += green;
                    totalBlue += blue;
                    ++totalAlpha;
                }
            }
            // A level with no visible pixels is left unchanged, and this check also keeps the
            // division below from dividing by zero.
            if (totalAlpha > 0L) {
                // Integer average per channel with no alpha bits set. Example: two visible pixels
                // with red 200 and 100 give red 150.
                final int rgb = (int) (totalRed / totalAlpha) << 16 | (int) (totalGreen / totalAlpha) << 8 | (int) (totalBlue / totalAlpha);
                for (int i = 0; i < tile.length; ++i) {
                    final int alpha = tile[i] >> 24 & 0xFF;
                    // Pixels with alpha up to 16 take the average colour and alpha 0; a pixel with
                    // alpha exactly 16 is both counted above and replaced here.
                    if (alpha <= 16) {
                        tile[i] = rgb;
                    }
                }
            }
        }
    }

    /**
     * Inverse of xAt. Example: texLeft 0.0625, texRight 0.125 and u 0.09375 give 0.5 * 16 = 8.
     */
    public double getRelativeU(float u) {
        final float span = this.texRight - this.texLeft;
        return (u - this.texLeft) / span * 16.0f;
    }

    public double getRelativeV(float v) {

        final float span = this.texBottom - this.texTop;
        return (v - this.texTop) / span * 16.0f;
    }

    /**
     * The first call takes the texture count from ImageBridge as the new id and sets it up with
     * mipLevel, width and height; every call then binds that id.
     */
    public void bindTexture() {
        if (this.textureId < 0) {
            // Allocated lazily, so loadOverlays must have set mipLevel before the first bind for
            // setViewport to see it.
            this.textureId = ImageBridge.getTextureCount();
            ImageBridge.setViewport(this.textureId, this.mipLevel, this.width, this.height);
            PathNormalizer.flush();
        }
        // Runs on every call, including the first, right after setup.
        PathNormalizer.bind(this.textureId);
    }

    /**
     * Frees the texture and sets the id back to -1, so a later bindTexture sets up a new one.
     */
    public void releaseTexture() {
        if (this.textureId >= 0) {
            ImageBridge.deleteTexture(this.textureId);
            this.textureId = -1;
        }
    }

    /**
     * Distance from originX scaled by unitsX per pixel of width. Example: unitsX 16 and width 16
     * give a factor of 1; the float cast keeps the division from truncating to an integer.
     */
    public float toLocalX(float variable) {
        return (variable - this.originX) * (this.unitsX / (float) this.width);
    }

    public float toLocalY(float variable) {
        return (variable - this.originY) * (this.unitsY / (float) this.height);
    }

    /**
     * Called from loadFrames on non-overlay sprites. Each kind of overlay is looked up from the
     * base name plus a table suffix and loaded only when GameSettings enables it and the resolved
     * resource exists.
     */
    private void loadOverlays() {
        // mipLevel is stored on this sprite, so bindTexture later uses the same value.
        this.mipLevel = WorldStateUtils.getSize(ApiFacade.getResourceManager());

        if (GameSettings.primaryOverlays) {
            // Overlay name is the base name followed by a suffix read from the string table.
            String name = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), this.baseName), decryptString(9656, -13998)).toString();
            ResourceId loc = new ResourceId(name);
            // The name is resolved to an actual location through the resource manager with index 0
            // before its existence is checked.
            ResourceId location = WorldStateUtils.getElementAt(ApiFacade.getResourceManager(), loc, 0);
            if (ApiFacade.resourceExists(location)) {
                try {
                    // A plain Sprite, so it builds its own mirror when mirroring is enabled.
                    Sprite overlaySprite = new Sprite(name);
                    // Set before loading so the overlay does not try to load overlays of its own.
                    overlaySprite.isOverlay = true;
                    overlaySprite.copyFrom(this);
                    // Size and region are copied first because loadFrom scales the image to
                    // this.width and cuts frames with it; it asks for mipLevel + 1 levels (0
                    // through mipLevel), of which only level 0 is filled until generateMipmaps
                    // runs.
                    overlaySprite.loadFrom(location, this.mipLevel + 1);
                    overlaySprite.generateMipmaps(this.mipLevel);
                    this.primaryOverlay = overlaySprite;
                } catch (IOException iox) {
                    // On an I/O failure two lines are logged (a table message with the name, then
                    // the exception class, a separator and its message), and primaryOverlay is not
                    // assigned.
                    ApiFacade.log(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decryptString(9639, -24173)), name).toString());
                    ApiFacade.log(StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), ResourceLocator3.getClassName(iox.getClass())), decryptString(9661, 2958)), IoErrorHandler.getErrorMessage(iox)).toString());
                }
            }
        }

        // Same steps as the primary overlay with its own GameSettings flag and suffix; failure
        // leaves secondaryOverlay unassigned.
        if (GameSettings.secondaryOverlays) {
            String e = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), this.baseName), decryptString(9653, 7052)).toString();
            ResourceId loce = new ResourceId(e);
            ResourceId locatione = WorldStateUtils.getElementAt(ApiFacade.getResourceManager(), loce, 0);
            if (ApiFacade.resourceExists(locatione)) {
                try {
                    Sprite overlaySpritee = new Sprite(e);
                    overlaySpritee.isOverlay = true;
                    overlaySpritee.copyFrom(this);
                    overlaySpritee.loadFrom(locatione, this.mipLevel + 1);
                    overlaySpritee.generateMipmaps(this.mipLevel);
                    this.secondaryOverlay = overlaySpritee;
                } catch (IOException iox2) {
                    ApiFacade.log(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), decryptString(9635, 28597)), e).toString());
                    ApiFacade.log(StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), ResourceLocator3.getClassName(iox2.getClass())), decryptString(9649, 2376)), IoErrorHandler.getErrorMessage(iox2)).toString());
                }
            }
        }
    }

    /**
     * Reads a single image resource into this sprite's frames with numMipLevels slots per frame,
     * only level 0 filled. It appends to the existing list without resetting it, so it expects a
     * freshly made sprite whose size is already set.
     */
    public void loadFrom(ResourceId location, final int numMipLevels) throws IOException {
        ResourceResult res = ApiFacade.getResource(location);
        BufferedImage bufferedImage = ImageBridge.readImage(ResourceReader.getInputStream(res));
        // An image of a different width is rescaled to this.width, so frames are always cut at the
        // sprite's size.
        if (this.width != RasterUtil.getWidth(bufferedImage)) {
            bufferedImage = PathNormalizer.scaleToWidth(bufferedImage, this.width);
        }
        // Animation metadata is read from the resource under a key from the string table; null
        // means a static image.
        InventorySlots animation = (InventorySlots) ResourceReader.getMetadata(res, decryptString(9650, 6213));
        // Levels above 0 stay null, so downsample copies only level 0 for each frame.
        int[][] mipmapPixels = new int[numMipLevels][];
        mipmapPixels[0] = new int[RasterUtil.getWidth(bufferedImage) * RasterUtil.getHeight(bufferedImage)];
        RasterUtil.getRGB(bufferedImage, 0, 0, RasterUtil.getWidth(bufferedImage), RasterUtil.getHeight(bufferedImage), mipmapPixels[0], 0, RasterUtil.getWidth(bufferedImage));
        // A static image becomes one frame holding the whole image at level 0, square or not.
        if (animation == null) {
            ListUtil2.add(this.frames, mipmapPixels);
        } else {
            // Frames are squares of this.width, so a height of 4 times the width gives 4 frames.
            final int frameCount = RasterUtil.getHeight(bufferedImage) / this.width;
            // Same two cases as loadFrames: listed indices are checked against the frame count and
            // filled sparsely, otherwise every frame becomes a step in strip order.
            if (animation.size() > 0) {
                Iterator iterator = SetOps.iterator(AnimationHelper.getFrameIndices(animation));
                while (IteratorHelper.hasNext(iterator)) {
                    final int frameIndex = IntegerUtils.unboxInt((Integer) IteratorHelper.next(iterator));
                    if (frameIndex >= frameCount) {
                        throw new RuntimeException(StringBuilderHelper.appendInt(StringBuilderHelper.appendString(new StringBuilder(), decryptString(9648, -17761)), frameIndex).toString());
                    }
                    this.ensureFrame(frameIndex);
                    // Frame size is width by width here, whatever this.height holds.
                    ListUtil2.set(this.frames, frameIndex, downsample(mipmapPixels, this.width, this.width, frameIndex));
                }
                this.animation = animation;
            } else {
                // Without a listed sequence every frame becomes a step with the value -1.
                List frameList = ListFactory.newArrayList();
                for (int i = 0; i < frameCount; ++i) {
                    ListUtil2.add(this.frames, downsample(mipmapPixels, this.width, this.width, i));
                    ListUtil2.add(frameList, new ItemSlot(i, -1));
                }
                // this.height comes from copyFrom, not from the image, so it is recorded as it
                // stood.
                this.animation = new InventorySlots(frameList, this.width, this.height, AnimationHelper.getFrameTime(animation), AnimationHelper.isInterpolated(animation));
            }
        }
    }

    // Decodes an entry of the string table on first use and caches it.
    private static String decryptString(int key, int seed) {
        // Keys 0x25A0 to 0x25BF map to slots 0 to 31. Example: 9632 is 0x25A0, and 0x25A0 ^ 0x25AA
        // = 10.
        int keyId = (key ^ 0x25aa) & 0xffff;
        if (decodedCache[keyId] == null) {
            char[] chars = strings[keyId].toCharArray();
            int keyByte;
            // A fixed 256-entry table picks keyByte from the low 8 bits of the entry's first
            // character.
            switch (chars[0] & 0xFF) {
                case 0:
                    keyByte = 14;
                    break;
                case 1:
                    keyByte = 50;
                    break;
                case 2:
                    keyByte = 229;
                    break;
                case 3:
                    keyByte = 216;
                    break;
                case 4:
                    keyByte = 233;
                    break;
                case 5:
                    keyByte = 42;
                    break;
                case 6:
                    keyByte = 221;
                    break;
                case 7:
                    keyByte = 184;
                    break;
                case 8:
                    keyByte = 128;
                    break;
                case 9:
                    keyByte = 188;
                    break;
                case 10:
                    keyByte = 5;
                    break;
                case 11:
                    keyByte = 159;
                    break;
                case 12:
                    keyByte = 180;
                    break;
                case 13:
                    keyByte = 226;
                    break;
                case 14:
                    keyByte = 246;
                    break;
                case 15:
                    keyByte = 164;
                    break;
                case 16:
                    keyByte = 185;
                    break;
                case 17:
                    keyByte = 52;
                    break;
                case 18:
                    keyByte = 69;
                    break;
                case 19:
                    keyByte = 156;
                    break;
                case 20:
                    keyByte = 231;
                    break;
                case 21:
                    keyByte = 191;
                    break;
                case 22:
                    keyByte = 35;
                    break;
                case 23:
                    keyByte = 97;
                    break;
                case 24:
                    keyByte = 220;
                    break;
                case 25:
                    keyByte = 72;
                    break;
                case 26:
                    keyByte = 93;
                    break;
                case 27:
                    keyByte = 116;
                    break;
                case 28:
                    keyByte = 95;
                    break;
                case 29:
                    keyByte = 120;
                    break;
                case 30:
                    keyByte = 104;
                    break;
                case 31:
                    keyByte = 48;
                    break;
                case 32:
                    keyByte = 108;
                    break;
                case 33:
                    keyByte = 6;
                    break;
                case 34:
                    keyByte = 19;
                    break;
                case 35:
                    keyByte = 29;
                    break;
                case 36:
                    keyByte = 237;
                    break;
                case 37:
                    keyByte = 187;
                    break;
                case 38:
                    keyByte = 100;
                    break;
                case 39:
                    keyByte = 213;
                    break;
                case 40:
                    keyByte = 146;
                    break;
                case 41:
                    keyByte = 30;
                    break;
                case 42:
                    keyByte = 24;
                    break;
                case 43:
                    keyByte = 28;
                    break;
                case 44:
                    keyByte = 74;
                    break;
                case 45:
                    keyByte = 143;
                    break;
                case 46:
                    keyByte = 236;
                    break;
                case 47:
                    keyByte = 90;
                    break;
                case 48:
                    keyByte = 56;
                    break;
                case 49:
                    keyByte = 96;
                    break;
                case 50:
                    keyByte = 18;
                    break;
                case 51:
                    keyByte = 41;
                    break;
                case 52:
                    keyByte = 194;
                    break;
                case 53:
                    keyByte = 39;
                    break;
                case 54:
                    keyByte = 80;
                    break;
                case 55:
                    keyByte = 85;
                    break;
                case 56:
                    keyByte = 255;
                    break;
                case 57:
                    keyByte = 232;
                    break;
                case 58:
                    keyByte = 155;
                    break;
                case 59:
                    keyByte = 218;
                    break;
                case 60:
                    keyByte = 89;
                    break;
                case 61:
                    keyByte = 178;
                    break;
                case 62:
                    keyByte = 206;
                    break;
                case 63:
                    keyByte = 125;
                    break;
                case 64:
                    keyByte = 227;
                    break;
                case 65:
                    keyByte = 147;
                    break;
                case 66:
                    keyByte = 63;
                    break;
                case 67:
                    keyByte = 94;
                    break;
                case 68:
                    keyByte = 102;
                    break;
                case 69:
                    keyByte = 239;
                    break;
                case 70:
                    keyByte = 53;
                    break;
                case 71:
                    keyByte = 214;
                    break;
                case 72:
                    keyByte = 103;
                    break;
                case 73:
                    keyByte = 105;
                    break;
                case 74:
                    keyByte = 137;
                    break;
                case 75:
                    keyByte = 126;
                    break;
                case 76:
                    keyByte = 217;
                    break;
                case 77:
                    keyByte = 244;
                    break;
                case 78:
                    keyByte = 245;
                    break;
                case 79:
                    keyByte = 66;
                    break;
                case 80:
                    keyByte = 88;
                    break;
                case 81:
                    keyByte = 162;
                    break;
                case 82:
                    keyByte = 158;
                    break;
                case 83:
                    keyByte = 92;
                    break;
                case 84:
                    keyByte = 129;
                    break;
                case 85:
                    keyByte = 173;
                    break;
                case 86:
                    keyByte = 71;
                    break;
                case 87:
                    keyByte = 8;
                    break;
                case 88:
                    keyByte = 168;
                    break;
                case 89:
                    keyByte = 73;
                    break;
                case 90:
                    keyByte = 228;
                    break;
                case 91:
                    keyByte = 11;
                    break;
                case 92:
                    keyByte = 62;
                    break;
                case 93:
                    keyByte = 203;
                    break;
                case 94:
                    keyByte = 38;
                    break;
                case 95:
                    keyByte = 98;
                    break;
                case 96:
                    keyByte = 254;
                    break;
                case 97:
                    keyByte = 151;
                    break;
                case 98:
                    keyByte = 219;
                    break;
                case 99:
                    keyByte = 107;
                    break;
                case 100:
                    keyByte = 192;
                    break;
                case 101:
                    keyByte = 166;
                    break;
                case 102:
                    keyByte = 172;
                    break;
                case 103:
                    keyByte = 68;
                    break;
                case 104:
                    keyByte = 34;
                    break;
                case 105:
                    keyByte = 49;
                    break;
                case 106:
                    keyByte = 208;
                    break;
                case 107:
                    keyByte = 152;
                    break;
                case 108:
                    keyByte = 40;
                    break;
                case 109:
                    keyByte = 230;
                    break;
                case 110:
                    keyByte = 99;
                    break;
                case 111:
                    keyByte = 106;
                    break;
                case 112:
                    keyByte = 84;
                    break;
                case 113:
                    keyByte = 167;
                    break;
                case 114:
                    keyByte = 86;
                    break;
                case 115:
                    keyByte = 45;
                    break;
                case 116:
                    keyByte = 224;
                    break;
                case 117:
                    keyByte = 210;
                    break;
                case 118:
                    keyByte = 215;
                    break;
                case 119:
                    keyByte = 204;
                    break;
                case 120:
                    keyByte = 148;
                    break;
                case 121:
                    keyByte = 113;
                    break;
                case 122:
                    keyByte = 111;
                    break;
                case 123:
                    keyByte = 1;
                    break;
                case 124:
                    keyByte = 12;
                    break;
                case 125:
                    keyByte = 20;
                    break;
                case 126:
                    keyByte = 240;
                    break;
                case 127:
                    keyByte = 55;
                    break;
                case 128:
                    keyByte = 223;
                    break;
                case 129:
                    keyByte = 0;
                    break;
                case 130:
                    keyByte = 101;
                    break;
                case 131:
                    keyByte = 133;
                    break;
                case 132:
                    keyByte = 138;
                    break;
                case 133:
                    keyByte = 15;
                    break;
                case 134:
                    keyByte = 31;
                    break;
                case 135:
                    keyByte = 212;
                    break;
                case 136:
                    keyByte = 157;
                    break;
                case 137:
                    keyByte = 114;
                    break;
                case 138:
                    keyByte = 112;
                    break;
                case 139:
                    keyByte = 241;
                    break;
                case 140:
                    keyByte = 144;
                    break;
                case 141:
                    keyByte = 110;
                    break;
                case 142:
                    keyByte = 200;
                    break;
                case 143:
                    keyByte = 4;
                    break;
                case 144:
                    keyByte = 26;
                    break;
                case 145:
                    keyByte = 207;
                    break;
                case 146:
                    keyByte = 27;
                    break;
                case 147:
                    keyByte = 182;
                    break;
                case 148:
                    keyByte = 247;
                    break;
                case 149:
                    keyByte = 64;
                    break;
                case 150:
                    keyByte = 57;
                    break;
                case 151:
                    keyByte = 59;
                    break;
                case 152:
                    keyByte = 198;
                    break;
                case 153:
                    keyByte = 154;
                    break;
                case 154:
                    keyByte = 83;
                    break;
                case 155:
                    keyByte = 253;
                    break;
                case 156:
                    keyByte = 7;
                    break;
                case 157:
                    keyByte = 179;
                    break;
                case 158:
                    keyByte = 81;
                    break;
                case 159:
                    keyByte = 235;
                    break;
                case 160:
                    keyByte = 77;
                    break;
                case 161:
                    keyByte = 234;
                    break;
                case 162:
                    keyByte = 175;
                    break;
                case 163:
                    keyByte = 13;
                    break;
                case 164:
                    keyByte = 170;
                    break;
                case 165:
                    keyByte = 171;
                    break;
                case 166:
                    keyByte = 248;
                    break;
                case 167:
                    keyByte = 199;
                    break;
                case 168:
                    keyByte = 70;
                    break;
                case 169:
                    keyByte = 87;
                    break;
                case 170:
                    keyByte = 51;
                    break;
                case 171:
                    keyByte = 139;
                    break;
                case 172:
                    keyByte = 23;
                    break;
                case 173:
                    keyByte = 186;
                    break;
                case 174:
                    keyByte = 16;
                    break;
                case 175:
                    keyByte = 46;
                    break;
                case 176:
                    keyByte = 134;
                    break;
                case 177:
                    keyByte = 76;
                    break;
                case 178:
                    keyByte = 136;
                    break;
                case 179:
                    keyByte = 2;
                    break;
                case 180:
                    keyByte = 176;
                    break;
                case 181:
                    keyByte = 118;
                    break;
                case 182:
                    keyByte = 243;
                    break;
                case 183:
                    keyByte = 242;
                    break;
                case 184:
                    keyByte = 124;
                    break;
                case 185:
                    keyByte = 150;
                    break;
                case 186:
                    keyByte = 153;
                    break;
                case 187:
                    keyByte = 161;
                    break;
                case 188:
                    keyByte = 22;
                    break;
                case 189:
                    keyByte = 33;
                    break;
                case 190:
                    keyByte = 140;
                    break;
                case 191:
                    keyByte = 119;
                    break;
                case 192:
                    keyByte = 197;
                    break;
                case 193:
                    keyByte = 238;
                    break;
                case 194:
                    keyByte = 43;
                    break;
                case 195:
                    keyByte = 149;
                    break;
                case 196:
                    keyByte = 25;
                    break;
                case 197:
                    keyByte = 17;
                    break;
                case 198:
                    keyByte = 61;
                    break;
                case 199:
                    keyByte = 250;
                    break;
                case 200:
                    keyByte = 117;
                    break;
                case 201:
                    keyByte = 193;
                    break;
                case 202:
                    keyByte = 10;
                    break;
                case 203:
                    keyByte = 122;
                    break;
                case 204:
                    keyByte = 79;
                    break;
                case 205:
                    keyByte = 37;
                    break;
                case 206:
                    keyByte = 189;
                    break;
                case 207:
                    keyByte = 9;
                    break;
                case 208:
                    keyByte = 109;
                    break;
                case 209:
                    keyByte = 78;
                    break;
                case 210:
                    keyByte = 202;
                    break;
                case 211:
                    keyByte = 54;
                    break;
                case 212:
                    keyByte = 251;
                    break;
                case 213:
                    keyByte = 58;
                    break;
                case 214:
                    keyByte = 142;
                    break;
                case 215:
                    keyByte = 141;
                    break;
                case 216:
                    keyByte = 132;
                    break;
                case 217:
                    keyByte = 32;
                    break;
                case 218:
                    keyByte = 181;
                    break;
                case 219:
                    keyByte = 205;
                    break;
                case 220:
                    keyByte = 160;
                    break;
                case 221:
                    keyByte = 127;
                    break;
                case 222:
                    keyByte = 177;
                    break;
                case 223:
                    keyByte = 190;
                    break;
                case 224:
                    keyByte = 75;
                    break;
                case 225:
                    keyByte = 47;
                    break;
                case 226:
                    keyByte = 82;
                    break;
                case 227:
                    keyByte = 196;
                    break;
                case 228:
                    keyByte = 209;
                    break;
                case 229:
                    keyByte = 67;
                    break;
                case 230:
                    keyByte = 165;
                    break;
                case 231:
                    keyByte = 145;
                    break;
                case 232:
                    keyByte = 130;
                    break;
                case 233:
                    keyByte = 211;
                    break;
                case 234:
                    keyByte = 252;
                    break;
                case 235:
                    keyByte = 65;
                    break;
                case 236:
                    keyByte = 21;
                    break;
                case 237:
                    keyByte = 249;
                    break;
                case 238:
                    keyByte = 44;
                    break;
                case 239:
                    keyByte = 131;
                    break;
                case 240:
                    keyByte = 115;
                    break;
                case 241:
                    keyByte = 201;
                    break;
                case 242:
                    keyByte = 123;
                    break;
                case 243:
                    keyByte = 183;
                    break;
                case 244:
                    keyByte = 222;
                    break;
                case 245:
                    keyByte = 91;
                    break;
                case 246:
                    keyByte = 60;
                    break;
                case 247:
                    keyByte = 3;
                    break;
                case 248:
                    keyByte = 225;
                    break;
                case 249:
                    keyByte = 163;
                    break;
                case 250:
                    keyByte = 174;
                    break;
                case 251:
                    keyByte = 121;
                    break;
                case 252:
                    keyByte = 135;
                    break;
                case 253:
                    keyByte = 169;
                    break;
                case 254:
                    keyByte = 36;
                    break;
                default:
                    keyByte = 195;
                    break;
            }

            // evenKey starts as the seed's low byte and oddKey below as its second byte, each
            // minus keyByte modulo 256. Example: seed 1760 is 0x06E0, so the bytes are 224 and 6
            // before the subtraction.
            int evenKey = seed & 255;
            // The 16-bit mask keeps a negative seed in range; the shift below then takes bits 8 to
            // 15.
            int oddKey = seed & '\uffff';
            int offset;
            evenKey -= (offset = keyByte);
            if (evenKey < 0) {
                evenKey += 256;
            }
            // Both keys wrap back into 0..255 when the subtraction goes negative.
            oddKey = (oddKey >>> 8) - offset;
            if (oddKey < 0) {
                oddKey += 256;
            }

            // Even and odd positions each have their own rolling key; the first character is
            // decoded too, even though it also chose keyByte.
            for (int index = 0; index < chars.length; ++index) {
                if (index % 2 == 0) {
                    chars[index] = (char) (chars[index] ^ evenKey);
                    // The key rotates right by 3 within 8 bits and then mixes in the decoded
                    // character, so each output depends on all earlier characters at the same
                    // parity.
                    evenKey = (evenKey >>> 3 | evenKey << 5) ^ chars[index];
                    evenKey &= 255;
                } else {
                    chars[index] = (char) (chars[index] ^ oddKey);
                    oddKey = (oddKey >>> 3 | oddKey << 5) ^ chars[index];
                    oddKey &= 255;
                }
            }

            // Cached per slot, so the seed only matters on the first call; later calls for the
            // same slot return the cached result whatever seed they pass.
            decodedCache[keyId] = new String(chars).intern();
        }

        // Interned, so equal decoded texts are the same String instance.
        return decodedCache[keyId];
    }
}
