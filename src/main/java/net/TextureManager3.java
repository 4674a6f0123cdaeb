/*
 * Holds each texture as three GL textures (base, normal and specular) and moves pixel data into
 * them through shared scratch storage: byteBuffer with its int view intBuffer, plus the int array
 * pixelBuffer. Both are grown on demand and refilled by every upload, so one upload must finish
 * with them before the next starts. Pixel arrays keep the layers back to back: with n = width *
 * height, base is at [0, n), normal at [n, 2n) and specular at [2n, 3n). The binding methods put
 * normal on unit 2 and specular on unit 3 only while unit 0 is active, then return to unit 0 and
 * bind the base. setupTexture, loadAndBind and setResourcePath set the static state
 * (currentSource, boundTexture, resourcePath) that the mipmap upload methods read later, so they
 * must run first.
 */
package net;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.lwjgl.opengl.GL13;

/**
 * Manages texture storage, upload, mipmap generation, and GL texture binding
 * for the base, normal and specular layers of a texture.
 */
public class TextureManager3 {

    // Buffer sizing constants
    public static final int BUFFER_SIZE = 1048576;          // 1M ints
    /**
     * Fill value for the normal layer wherever no normal image is loaded: createTextureBuffer,
     * uploadTextureLayers, the normal branch of uploadMipmapChain and loadTextureLayers. It is
     * opaque, with red and green at 0x7F and blue at 0xFF.
     */
    public static final int PADDING_COLOR = 0xFF7F7FFF;      // Neutral normal-map blue

    /**
     * Direct byte storage behind intBuffer. ensureIntBuffer replaces the two together, so callers
     * should use the IntBuffer it returns rather than a reference kept from earlier.
     */
    public static ByteBuffer byteBuffer;
    /**
     * Shared upload buffer, read by GL in 0xAARRGGBB int order. Each upload sets position and
     * limit itself and clears it afterwards.
     */
    public static IntBuffer intBuffer;
    /**
     * Shared scratch array for building multi-layer pixel data. ensurePixelBuffer may swap it for
     * a larger array and drops the old contents.
     */
    public static int[] pixelBuffer;

    public static final int TRANSPARENT = 0;
    public static final int DEFAULT_FLAG = 0;

    /**
     * Cache of layer textures keyed by the id from HashHelper.getId. getTexture adds entries;
     * deleteTexture removes the entry keyed by the texture data's base.
     */
    public static Map<Integer, MultiTexture> texturesById;

    /**
     * Atlas set by setupTexture. loadMipmaps resolves layer images against it.
     */
    public static TextureAtlas currentSource;
    /**
     * Listener stored by setListener.
     */
    public static SpriteListener currentListener;
    /**
     * Texture whose layers the mipmap upload methods bind. It is set by setupTexture and
     * loadAndBind, so one of those must run before uploadMipmapChain, loadMipmaps or
     * uploadMipmapChainIfEnabled, or those methods dereference null.
     */
    public static MultiTexture boundTexture;
    /**
     * Last texture passed to bindTexture, recorded even when no unit is changed.
     */
    public static MultiTexture activeTexture;
    public static int activeUnit;
    /**
     * Prefix that uploadMipmapChain puts before the layer suffixes when it builds layer image
     * paths.
     */
    public static String resourcePath;

    /**
     * Resource manager remembered by loadResource and used later by copyImageToPixels.
     */
    public static ResourceSource resourceManager;
    /**
     * Location remembered by loadResource. copyImageToPixels loads the layer images of this
     * location.
     */
    static ResourceId resourceLocation;
    /**
     * Pixels per layer of the image most recently copied by copyImageToPixels.
     */
    static int pixelCount;

    /**
     * Seven encoded entries filled by the static initializer. decodeString reads them by index.
     */
    private static final String[] encodedStrings;
    /**
     * Lazily filled cache that parallels encodedStrings index for index. A null slot means the
     * entry is not decoded yet.
     */
    private static final String[] decodedStrings;

    // ---- Static Initializer ----
    static {
        // Decode the encoded string table
        final String[] strings = new String[7];
        // Next free slot in strings, advanced once per decoded chunk.
        int count = 0;
        String encodedStringData = "";
        int encodedStringDataLength = "".length();
        // The first chunk's length comes from a character literal. Later lengths are read from the
        // data itself.
        int encodedStringLength = '"';
        int encodedStringDataIndex = -1;
        // Key for the first data string. The second pass switches to another key.
        int xorKey = 37;
        boolean lastPart = false;
        while (true) {
            encodedStringDataIndex++;
            // Cuts the next chunk, starting just after its length character.
            final char[] cArr = encodedStringData.substring(encodedStringDataIndex, encodedStringDataIndex + encodedStringLength).toCharArray();
            int n3 = 0;
            do {
                final int c;
                // Seven constants cycle by character position and are combined with the current
                // key.
                switch (n3 % 7) {
                    case 0:
                        c = 60;
                        break;
                    case 1:
                        c = 96;
                        break;
                    case 2:
                        c = 78;
                        break;
                    case 3:
                        c = 30;
                        break;
                    case 4:
                        c = 40;
                        break;
                    case 5:
                        c = 55;
                        break;
                    default:
                        c = 19;
                        break;
                }
                // XORing each character with key ^ constant restores it. Applying the same
                // operation twice gives back the input.
                cArr[n3] = (char) (cArr[n3] ^ (xorKey ^ c));
                ++n3;
            } while (n3 < cArr.length);
            // Interned so equal entries share one instance.
            strings[count++] = new String(cArr).intern();
            encodedStringDataIndex += encodedStringLength;
            // The character after each chunk holds the next chunk's length. Reaching the end of
            // the data ends this pass instead.
            if (encodedStringDataIndex < encodedStringDataLength) {
                encodedStringLength = encodedStringData.charAt(encodedStringDataIndex);
                continue;
            }
            // Leaves only after the second data string has been used up.
            if (lastPart) {
                break;
            }
            // Starts the second pass with its own data, first length and key.
            encodedStringData = "";
            encodedStringDataLength = "".length();
            encodedStringLength = '\t';
            encodedStringDataIndex = -1;
            xorKey = 95;
            lastPart = true;
        }
        // Both tables have seven slots, so decodeString's index must stay within 0..6.
        encodedStrings = strings;
        decodedStrings = new String[7];

        // Initialize static fields
        byteBuffer = BufferHelper2.createByteBuffer(BUFFER_SIZE * 4); // In bytes
        // Int view over the same storage. Writes through intBuffer land in byteBuffer.
        intBuffer = ByteBufferOps.asIntBuffer(byteBuffer);
        pixelBuffer = new int[BUFFER_SIZE];
        texturesById = new HashMap<Integer, MultiTexture>();

        currentSource = null;
        currentListener = null;
        boundTexture = null;
        activeTexture = null;
        activeUnit = 0;
        resourcePath = null;
        resourceManager = null;
        resourceLocation = null;
        pixelCount = 0;
    }

    // ---- Static Helper Methods ----

    /**
     * Ensures the shared intBuffer has at least the given capacity (in ints).
     * Reallocates if needed. Uses next-power-of-two padding to reduce reallocation.
     */
    public static IntBuffer ensureIntBuffer(final int minCapacityInts) {
        // Capacity is compared in ints, not bytes.
        if (IntBufferOps.capacity(intBuffer) < minCapacityInts) {
            // Rounding up keeps regrowth rare. For example, 1,500,000 ints becomes 2,097,152 ints,
            // which is 8 MiB.
            final int newSize = nextPowerOfTwo(minCapacityInts);
            final int bytes = newSize << 2; // times 4
            // The new storage starts empty, and nothing is copied from the old buffer. Every
            // caller fills the buffer after this call, so no data is lost.
            byteBuffer = BufferHelper2.createByteBuffer(bytes);
            intBuffer = ByteBufferOps.asIntBuffer(byteBuffer);
        }
        return intBuffer;
    }

    /**
     * Ensures the shared pixelBuffer (int array) has at least the given capacity.
     * Reallocates if needed using next-power-of-two padding.
     */
    public static int[] ensurePixelBuffer(final int minCapacityInts) {
        int[] buf = pixelBuffer;
        // Restores the default size if the array has been cleared, so the length check below never
        // sees null.
        if (buf == null) {
            buf = pixelBuffer = new int[BUFFER_SIZE];
        }
        if (buf.length < minCapacityInts) {
            // The grown array is fresh and zeroed, and the previous contents are dropped.
            buf = pixelBuffer = new int[nextPowerOfTwo(minCapacityInts)];
        }
        return buf;
    }

    /**
     * Returns the next power of two greater than or equal to v.
     */
    public static int nextPowerOfTwo(int v) {
        // Decrementing first maps exact powers to themselves. For example, 8 becomes 7 (0b111),
        // which smears to 0b111 and returns 8.
        --v;
        // These shifts copy the highest set bit into every lower bit. For example, 5 - 1 = 4
        // (0b100) turns into 0b111, and 0b111 + 1 returns 8. Input 0 returns 0, and inputs above
        // 2^30 wrap to Integer.MIN_VALUE.
        v |= v >> 1;
        v |= v >> 2;
        v |= v >> 4;
        v |= v >> 8;
        v |= v >> 16;
        return v + 1;
    }

    /**
     * Fast integer log2 floor using bit manipulation.
     */
    public static int floorLog2(int v) {
        // Binary search over bit ranges. Each test that hits adds the width of the checked half
        // and shifts it away.
        int r = 0;
        if ((v & 0xFFFF0000) != 0) {
            r += 16;
            v >>= 16;
        }
        // Worked example for 1000 (0x3E8): the 16-bit test misses, this test hits (r = 8, v = 3),
        // the 0xF0 and 0xC tests miss, and the 0x2 test hits, giving 9.
        if ((v & 0xFF00) != 0) {
            r += 8;
            v >>= 8;
        }
        if ((v & 0xF0) != 0) {
            r += 4;
            v >>= 4;
        }
        if ((v & 0xC) != 0) {
            r += 2;
            v >>= 2;
        }
        // By now v is at most 3, so one more bit decides the result. Inputs 0 and 1 both give 0,
        // and any negative input gives 31.
        if ((v & 0x2) != 0) {
            ++r;
        }
        return r;
    }

    /**
     * Fills the shared pixel array with the given value and copies it into the shared IntBuffer.
     */
    public static IntBuffer prepareIntBuffer(final int length, final int fillByteValue) {
        // Both buffers are grown before writing so that length ints fit in each.
        ensurePixelBuffer(length);
        ensureIntBuffer(length);
        // The fill value is a whole int, so it sets all four channels of each pixel.
        ArrayUtils2.fillIntRange(pixelBuffer, 0, length, fillByteValue);
        // The copy advances the buffer's position by length, and no reset follows. Callers
        // reposition the buffer before handing it to GL.
        IntBufferOps.put(intBuffer, pixelBuffer, 0, length);
        return intBuffer;
    }

    /**
     * Creates a 3-part pixel buffer: layer 0 zero, layer 1 padding (neutral), layer 2 zero.
     * Holds the base, normal and specular layers one after another.
     */
    public static int[] createTextureBuffer(final int pixelCount) {
        // Worked example for pixelCount 4: slots 0-3 are 0 (base), 4-7 are PADDING_COLOR (normal)
        // and 8-11 are 0 (specular).
        final int[] buf = new int[pixelCount * 3];
        ArrayUtils2.fillIntRange(buf, 0, pixelCount, DEFAULT_FLAG);
        ArrayUtils2.fillIntRange(buf, pixelCount, pixelCount * 2, PADDING_COLOR);
        ArrayUtils2.fillIntRange(buf, pixelCount * 2, pixelCount * 3, DEFAULT_FLAG);
        return buf;
    }

    /**
     * Creates a 3-part pixel buffer with custom fill color for layer 0.
     */
    public static int[] createTextureBufferFilled(final int pixelCount, final int fillColor) {
        final int[] buf = new int[pixelCount * 3];
        // Only the base layer differs from createTextureBuffer. Normal and specular get the same
        // defaults.
        ArrayUtils2.fillIntRange(buf, 0, pixelCount, fillColor);
        ArrayUtils2.fillIntRange(buf, pixelCount, pixelCount * 2, PADDING_COLOR);
        ArrayUtils2.fillIntRange(buf, pixelCount * 2, pixelCount * 3, DEFAULT_FLAG);
        return buf;
    }

    /**
     * Gets or creates the layer textures of a texture and registers them in texturesById.
     */
    public static MultiTexture getTexture(final AbstractTexture texture) {
        // The texture object's own cached reference is checked first, so repeat calls skip the map
        // lookup.
        MultiTexture result = texture.textureData;
        if (result == null) {
            final int textureId = HashHelper.getId(texture);
            // Texture objects that map to the same id share one MultiTexture through this map.
            result = (MultiTexture) MapHelper2.getValue(texturesById, IntegerUtils.boxInt(textureId));
            if (result == null) {
                // The id is stored with two freshly generated GL texture names.
                result = new MultiTexture(textureId, GL11.glGenTextures(), GL11.glGenTextures());
                MapHelper2.putValue(texturesById, IntegerUtils.boxInt(textureId), result);
            }
            // Cached on the texture so later calls return at the first check.
            texture.textureData = result;
        }
        return result;
    }

    /**
     * Delete a texture's normal/specular GL textures; the base texture is only
     * deleted (with a warning) when its id differs from expectedId.
     */
    public static void deleteTexture(final AbstractTexture texture, final int expectedId) {
        final MultiTexture textureData = texture.textureData;
        // A texture that never went through getTexture has nothing to release.
        if (textureData == null) {
            return;
        }
        // Cleared first, so a later getTexture builds a new set instead of reusing deleted names.
        texture.textureData = null;
        MapHelper2.removeKey(texturesById, IntegerUtils.boxInt(textureData.base));
        // Normal and specular are always deleted here, because getTexture generated them.
        GlStateHelper.deleteTexture(textureData.normal);
        GlStateHelper.deleteTexture(textureData.specular);
        // When the base matches expectedId, the caller keeps ownership of that GL name and it is
        // left alive.
        if (textureData.base == expectedId) {
            return;
        }
        // The warning carries both numbers, the stored base and expectedId.
        LogUtil.warn(StringBuilderHelper.appendInt(StringBuilderHelper.appendString(StringBuilderHelper.appendInt(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-27594, 10702)), textureData.base), decodeString(-27597, 31379)), expectedId).toString());
        GlStateHelper.deleteTexture(textureData.base);
    }

    /**
     * Bind normal (unit 2) and specular (unit 3) textures if multi-texture is enabled
     * and unit 0 is active.
     */
    public static void bindTexturePair(final int normalId, final int specularId) {
        // With multi-texturing off, this method touches no GL state at all.
        if (!ConfigFlags.multiTextureEnabled) {
            return;
        }
        int activeTex = GlStateHelper.getActiveTexture();
        // Units 2 and 3 are only rebound while unit 0 is active. On any other unit the call does
        // nothing, and the base is never bound here.
        if (activeTex != GL13.GL_TEXTURE0) {
            return;
        }
        final int unit1 = GL13.GL_TEXTURE2;
        GlStateHelper.setActiveTexture(unit1);
        GlStateHelper.bindTexture(normalId);
        final int unit2 = GL13.GL_TEXTURE3;
        GlStateHelper.setActiveTexture(unit2);
        GlStateHelper.bindTexture(specularId);
        // Unit 0 was active on entry, so switching back leaves the caller's active unit unchanged.
        activeTex = GL13.GL_TEXTURE0;
        GlStateHelper.setActiveTexture(activeTex);
    }

    /**
     * Binds only the normal and specular layers. The base binding on the current unit is left as
     * it was.
     */
    public static void bindTextureUnits(final MultiTexture texturePair) {
        bindTexturePair(texturePair.normal, texturePair.specular);
    }

    /**
     * Does the same unit 2 and 3 work as bindTexturePair. Unlike that method, it always binds
     * mainId on the current unit, even when the flag is off.
     */
    public static void bindTextureUnitsIfEnabled(final int mainId, final int secondaryId, final int tertiaryId) {
        if (ConfigFlags.multiTextureEnabled) {
            final int activeTex = GlStateHelper.getActiveTexture();
            if (activeTex == GL13.GL_TEXTURE0) {
                GlStateHelper.setActiveTexture(GL13.GL_TEXTURE2);
                GlStateHelper.bindTexture(secondaryId);
                GlStateHelper.setActiveTexture(GL13.GL_TEXTURE3);
                GlStateHelper.bindTexture(tertiaryId);
                GlStateHelper.setActiveTexture(GL13.GL_TEXTURE0);
            }
        }
        GlStateHelper.bindTexture(mainId);
    }

    public static void bindTexture(final MultiTexture texture) {
        // Recorded before any check, so activeTexture follows every call, even when the extra
        // units are skipped.
        activeTexture = texture;
        if (ConfigFlags.multiTextureEnabled) {
            final int activeTex = GlStateHelper.getActiveTexture();
            if (activeTex == GL13.GL_TEXTURE0) {
                // The normal and specular layers are each gated by their own flag. A disabled
                // layer keeps whatever was bound on its unit before.
                if (ConfigFlags.normalMapEnabled) {
                    final int unit1 = GL13.GL_TEXTURE2;
                    GlStateHelper.setActiveTexture(unit1);
                    GlStateHelper.bindTexture(texture.normal);
                }
                if (ConfigFlags.specularMapEnabled) {
                    final int unit2 = GL13.GL_TEXTURE3;
                    GlStateHelper.setActiveTexture(unit2);
                    GlStateHelper.bindTexture(texture.specular);
                }
                GlStateHelper.setActiveTexture(GL13.GL_TEXTURE0);
            }
        }
        // The base always goes to the active unit. That is unit 0 whenever the extra units were
        // updated.
        GlStateHelper.bindTexture(texture.base);
    }

    /**
     * Binds the layer textures of a texture object and records the atlas size for sprites.
     */
    public static void bindSource(final ConnectionHandler source) {
        // The source is prepared before the lookup at the end.
        TextureLookup.prepare(source);
        if (source instanceof TextureAtlas) {
            ConfigFlags.atlasWidth = ((TextureAtlas) source).width;
            ConfigFlags.atlasHeight = ((TextureAtlas) source).height;
        }
        else {
            // Non-atlas sources zero the sizes, so a previous atlas's size does not stay behind.
            ConfigFlags.atlasWidth = 0;
            ConfigFlags.atlasHeight = 0;
        }
        bindTexture(TextureLookup.multiTextureOf(source));
    }

    public static void loadAndBind(final SourceTexture surfaceType, final ResourceId resourceLocation) {
        // The cast requires RenderState3 to return a TextureAtlas for this pair.
        final TextureAtlas source2 = (TextureAtlas) RenderState3.getTexture(surfaceType, resourceLocation);
        ConfigFlags.atlasWidth = source2.width;
        ConfigFlags.atlasHeight = source2.height;
        // boundTexture is updated as well, so later mipmap uploads go to this atlas's layers.
        bindTexture(boundTexture = WorldStateUtils.getBounds(source2));
    }

    public static void bindTextureId(final int textureId) {
        // The id must already be registered through getTexture. Otherwise the lookup gives null,
        // and bindTexture dereferences it.
        bindTexture((MultiTexture) MapHelper2.getValue(texturesById, IntegerUtils.boxInt(textureId)));
    }

    /**
     * Resets the normal and specular pixels of a glyph texture and sets up its three layer textures.
     */
    public static void uploadTextureLayers(final int bufLevel, final int texWidth, final int texHeight, final ImageTexture2 glTexture) {
        final MultiTexture level = GlyphTextureAccess.getMultiTexture(glTexture);
        final int[] pixels = GlyphTextureAccess.getPixels(glTexture);
        // Pixels per layer, which is also where the normal layer starts. For a 16x8 texture:
        // normal is 128-255 and specular is 256-383.
        final int layer1Offset = texWidth * texHeight;
        // Only the normal and specular layers are reset. Base pixels in [0, n) are kept.
        ArrayUtils2.fillIntRange(pixels, layer1Offset, layer1Offset * 2, PADDING_COLOR);
        ArrayUtils2.fillIntRange(pixels, layer1Offset * 2, layer1Offset * 3, DEFAULT_FLAG);
        // Each of the three GL names receives the same parameter, blend and depth-test calls in
        // turn.
        ImageBridge.setTextureParameters(level.base, texWidth, texHeight);
        ImageBridge.setBlend(false, false);
        ImageBridge.setDepthTest(false);
        ImageBridge.setTextureParameters(level.normal, texWidth, texHeight);
        ImageBridge.setBlend(false, false);
        ImageBridge.setDepthTest(false);
        ImageBridge.setTextureParameters(level.specular, texWidth, texHeight);
        ImageBridge.setBlend(false, false);
        ImageBridge.setDepthTest(false);
        // Leaves the base bound, as the other upload paths do.
        GlStateHelper.bindTexture(level.base);
    }

    /**
     * Upload the three layers of the pixel array into the three GL textures of a glyph texture.
     * textureLayer 0 = diffuse, 1 = normal, 2 = specular.
     */
    public static void updateTexture(final int depth, final int[] data, final int width, final int height, final ImageTexture2 texture) {
        final MultiTexture texInfo = GlyphTextureAccess.getMultiTexture(texture);
        // Each upload goes to whatever is bound to GL_TEXTURE_2D, so the matching layer is bound
        // before each call.
        GlStateHelper.bindTexture(texInfo.base);
        uploadSubImage(data, width, height, 0, 0, 0);
        GlStateHelper.bindTexture(texInfo.normal);
        // Layer 1 starts at width * height in data. If the array is shorter, uploadSubImage skips
        // that layer.
        uploadSubImage(data, width, height, 0, 0, 1);
        GlStateHelper.bindTexture(texInfo.specular);
        uploadSubImage(data, width, height, 0, 0, 2);
        // Rebinding the base leaves the same binding the other upload paths leave.
        GlStateHelper.bindTexture(texInfo.base);
    }

    /**
     * GL-level texture sub-image upload. OpenGL-side only.
     * @param pixels full pixel array (may contain 1-3 layers)
     * @param width per-layer width
     * @param height per-layer height
     * @param xOffset destination x
     * @param yOffset destination y
     * @param layer which layer to upload (0-2)
     */
    public static void uploadSubImage(final int[] pixels, final int width, final int height, final int xOffset, final int yOffset, final int layer) {
        final int pixelCount = width * height;
        // The buffer only needs one layer, not the whole array.
        final IntBuffer buffer = ensureIntBuffer(pixelCount);
        IntBufferOps.clear(buffer);
        // Start index of the chosen layer. For a 4x4 image, layer 2 starts at 32.
        final int srcStart = pixelCount * layer;
        // A layer the array does not hold is skipped without any error. For example, a 16-int
        // array for 4x4 holds only layer 0.
        if (pixels.length >= srcStart + pixelCount) {
            IntBufferOps.put(buffer, pixels, srcStart, pixelCount);
            // Position 0 and limit pixelCount make GL read exactly one layer from the start.
            IntBufferOps.position(buffer, 0);
            BufferUtil.limit(buffer, pixelCount);
            // BGRA with UNSIGNED_INT_8_8_8_8_REV reads each int as 0xAARRGGBB, the same packing
            // that BufferedImage.getRGB produces.
            GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, xOffset, yOffset, width, height, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, buffer);
            // Cleared so the next user of the shared buffer starts at position 0 with full limit.
            IntBufferOps.clear(buffer);
        }
    }

    public static ConnectionHandler createWhiteTexture() {
        final ImageTexture2 whiteTexture = new ImageTexture2(1, 1);
        // -1 is 0xFFFFFFFF, an opaque white pixel.
        GlyphTextureAccess.getPixels(whiteTexture)[0] = -1;
        GlyphTextureAccess.upload(whiteTexture);
        return whiteTexture;
    }

    /**
     * Sets up the layer textures of a sprite atlas and afterwards binds restoreTextureId.
     */
    public static void setupTexture(final int restoreTextureId, final int mipmapLevel, final int width, final int height, final FormatInfo formatInfo, final TextureAtlas sprite) {
        // Logs the mipmap level, width and height, each followed by a space, after a decoded
        // prefix.
        LogUtil.info(StringBuilderHelper.appendString(StringBuilderHelper.appendInt(StringBuilderHelper.appendString(StringBuilderHelper.appendInt(StringBuilderHelper.appendString(StringBuilderHelper.appendInt(StringBuilderHelper.appendString(new StringBuilder(), decodeString(-27600, 24068)), mipmapLevel), " "), width), " "), height), " ").toString());
        // loadMipmaps later resolves layer images against this atlas.
        currentSource = sprite;
        // Size is set on the atlas before getTexture runs.
        sprite.width = width;
        sprite.height = height;
        final MultiTexture texInfo = getTexture(sprite);
        // Later mipmap uploads bind the layers of this texture.
        boundTexture = texInfo;
        ImageBridge.allocateTexture(texInfo.base, mipmapLevel, width, height);
        // Normal and specular storage is allocated only when their flags are on. Uploads to those
        // layers check the same flags.
        if (ConfigFlags.normalMapEnabled) {
            ImageBridge.allocateTexture(texInfo.normal, mipmapLevel, width, height);
        }
        if (ConfigFlags.specularMapEnabled) {
            ImageBridge.allocateTexture(texInfo.specular, mipmapLevel, width, height);
        }
        // Rebinds the caller's texture, which the allocations above may have replaced.
        GlStateHelper.bindTexture(restoreTextureId);
    }

    public static SpriteListener setListener(final SpriteListener source) {
        return currentListener = source;
    }

    public static String setResourcePath(final String path) {
        return resourcePath = path;
    }

    public static void uploadMipmapChain(final int[][] mipmapLevels, final int width, final int height, final int xOffset, final int yOffset, final boolean blur, final boolean clamp) {
        // The base mip chain goes to whatever texture is currently bound.
        ImageBridge.drawTiles(mipmapLevels, width, height, xOffset, yOffset, blur, clamp);
        // The false here tells loadMipmaps that the layer images carry no 16-pixel padding.
        final boolean z = false;
        if (ConfigFlags.normalMapEnabled) {
            // The path is resourcePath plus a decoded suffix. A missing or mis-sized image gives a
            // flat PADDING_COLOR normal layer.
            final int[][] normalLevels = loadMipmaps(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), resourcePath), decodeString(-27595, 28688)).toString(), width, height, mipmapLevels.length, z, PADDING_COLOR);
            // Bound after loadMipmaps returns, because loadMipmaps binds the specular texture
            // itself.
            GlStateHelper.bindTexture(boundTexture.normal);
            ImageBridge.drawTiles(normalLevels, width, height, xOffset, yOffset, blur, clamp);
        }
        if (ConfigFlags.specularMapEnabled) {
            // Missing specular images fall back to TRANSPARENT.
            final int[][] specularLevels = loadMipmaps(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), resourcePath), decodeString(-27598, 24946)).toString(), width, height, mipmapLevels.length, z, TRANSPARENT);
            GlStateHelper.bindTexture(boundTexture.specular);
            ImageBridge.drawTiles(specularLevels, width, height, xOffset, yOffset, blur, clamp);
        }
        // Ends with the base bound, whichever layers were processed.
        GlStateHelper.bindTexture(boundTexture.base);
    }

    /**
     * Loads the base level of a layer image (or fills it with defaultColor) and builds its mipmap levels.
     */
    public static int[][] loadMipmaps(final String resourcePath, final int width, final int height, final int levelCount, final boolean padded, final int defaultColor) {
        boolean loaded = false;
        final int[][] imageData = new int[levelCount][];
        // Level 0 is sized width * height. generateMipLevels fills the later levels.
        final int[] baseLevel = imageData[0] = new int[width * height];
        // Resolves the location through currentSource, so setupTexture must have run first.
        final BufferedImage source = readImage(WorldStateUtils.getElementAt(currentSource, new ResourceId(resourcePath), 0));
        if (source != null) {
            final int imageWidth = RasterUtil.getWidth(source);
            RasterUtil.getHeight(source);
            // Only the width is compared, with 16 added when padded is set. The height is read but
            // not checked.
            if (imageWidth + (padded ? 16 : 0) == width) {
                loaded = true;
                // Copies a square imageWidth-by-imageWidth block with row stride imageWidth into
                // level 0.
                RasterUtil.getRgb(source, 0, 0, imageWidth, imageWidth, baseLevel, 0, imageWidth);
            }
        }
        if (!loaded) {
            // Any failed load fills the whole level 0 with defaultColor, and the later levels are
            // averaged from it.
            ArrayUtils2.fillInts(baseLevel, defaultColor);
        }
        // Leaves the specular texture bound as a side effect, so callers rebind afterwards.
        GlStateHelper.bindTexture(boundTexture.specular);
        // Treats width as the side of a square when it halves levels 1 through levelCount - 1.
        return generateMipLevels(imageData.length - 1, width, imageData);
    }

    public static BufferedImage readImage(final ResourceId resourceLocation) {
        try {
            // Missing resources return null without opening a stream.
            if (ApiFacade.exists(resourceLocation)) {
                final InputStream inputstream = ApiFacade.open(resourceLocation);
                if (inputstream != null) {
                    final BufferedImage bufferedimage = ImageDecoder.read(inputstream);
                    // The stream is closed only after a successful decode.
                    StreamUtil.close(inputstream);
                    return bufferedimage;
                }
            }
        }
        catch (IOException ex) {
            // an unreadable image counts as missing
        }
        // Null covers three cases: a missing resource, a null stream and an IOException.
        return null;
    }

    public static int[][] generateMipLevels(final int mipmapCount, final int textureSize, final int[][] mipmapLevels) {
        // Level 0 and any level already present are kept. Only null slots are computed.
        for (int lvl = 1; lvl <= mipmapCount; ++lvl) {
            if (mipmapLevels[lvl] == null) {
                // Assumes a square texture whose side halves at each level.
                final int size = textureSize >> lvl;
                // Row stride of the previous level, which is twice this level's side.
                final int srcStride = size * 2;
                final int[] prevLevel = mipmapLevels[lvl - 1];
                final int[] curLevel = mipmapLevels[lvl] = new int[size * size];
                for (int y = 0; y < size; ++y) {
                    for (int x = 0; x < size; ++x) {
                        // Index of the top-left pixel of the 2x2 source block. For textureSize 8
                        // at level 1 and x = y = 1, this gives 18, averaged with 19, 26 and 27.
                        final int srcIdx = (y * 2 * srcStride) + (x * 2);
                        curLevel[y * size + x] = averageColors(prevLevel[srcIdx], prevLevel[srcIdx + 1], prevLevel[srcIdx + srcStride], prevLevel[srcIdx + srcStride + 1]);
                    }
                }
            }
        }
        return mipmapLevels;
    }

    public static void uploadMipmapChainIfEnabled(final int[][] mipData, final int width, final int height, final int xOffset, final int yOffset, final boolean blur, final boolean clamp) {
        // The base level goes first, into whatever texture is bound.
        ImageBridge.drawTiles(mipData, width, height, xOffset, yOffset, blur, clamp);
        // With both layers off, the base binding is already in place and nothing needs restoring.
        if (!ConfigFlags.normalMapEnabled && !ConfigFlags.specularMapEnabled) {
            return;
        }
        if (ConfigFlags.normalMapEnabled) {
            GlStateHelper.bindTexture(boundTexture.normal);
            // Layer 1 of each level array is uploaded, so the arrays must hold three layers per
            // level. Otherwise uploadMipLevels skips the level.
            uploadMipLevels(mipData, width, height, xOffset, yOffset, 1);
        }
        if (ConfigFlags.specularMapEnabled) {
            GlStateHelper.bindTexture(boundTexture.specular);
            uploadMipLevels(mipData, width, height, xOffset, yOffset, 2);
        }
        GlStateHelper.bindTexture(boundTexture.base);
    }

    public static void uploadMipLevels(final int[][] mipData, final int width, final int height, final int xOffset, final int yOffset, final int layer) {
        // Sized for level 0, which is the largest, so every smaller level fits.
        final IntBuffer buffer = ensureIntBuffer(width * height);
        final int numLevels = mipData.length;
        int lvl = 0;
        int w = width;
        int h = height;
        int x = xOffset;
        int y = yOffset;
        // Stops at a zero-sized level or when the levels run out, whichever comes first.
        while (w > 0 && h > 0 && lvl < numLevels) {
            final int levelSize = w * h;
            final int[] src = mipData[lvl];
            IntBufferOps.clear(buffer);
            // A level array that is too short to hold the requested layer is skipped. For 16x16 at
            // layer 2, level 0 needs 768 ints and level 1 needs 192.
            if (src.length >= levelSize * (layer + 1)) {
                // Copies only the requested layer of this level, starting at levelSize * layer.
                IntBufferOps.put(buffer, src, levelSize * layer, levelSize);
                IntBufferOps.position(buffer, 0);
                BufferUtil.limit(buffer, levelSize);
                GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, lvl, x, y, w, h, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, buffer);
            }
            // Size and offset halve together. An offset of (48,16) becomes (24,8) at level 1 and
            // (12,4) at level 2, and odd offsets round down.
            w >>= 1;
            h >>= 1;
            x >>= 1;
            y >>= 1;
            ++lvl;
        }
        IntBufferOps.clear(buffer);
    }

    /** Averages four ARGB colors, weighting the color channels by alpha. */
    public static int averageColorsBlended(final int argb0, final int argb1, final int argb2, final int argb3) {
        int a0 = argb0 >>> 24 & 0xFF;
        int a1 = argb1 >>> 24 & 0xFF;
        int a2 = argb2 >>> 24 & 0xFF;
        int a3 = argb3 >>> 24 & 0xFF;
        final int aTotal = a0 + a1 + a2 + a3;
        // Averages alpha with rounding. For example, alphas 255, 255, 0, 0 total 510, and (510 +
        // 2) / 4 = 128.
        final int alpha = (aTotal + 2) / 4;
        int divisor;
        // Each color is weighted by its own alpha, so transparent pixels do not pull the average
        // toward their hidden color.
        if (aTotal != 0) {
            divisor = aTotal;
        }
        else {
            // all four fully transparent: weight them equally
            divisor = 4;
            // With zero total alpha, equal weights of 1 over a divisor of 4 give a plain average.
            a0 = 1;
            a1 = 1;
            a2 = 1;
            a3 = 1;
        }
        // Adding half the divisor rounds to nearest. For example, red 200 at alpha 255 beside
        // three transparent pixels gives (51000 + 128) / 255 = 200, with alpha 64.
        final int rounding = (divisor + 1) / 2;
        final int finalR = ((argb0 >>> 16 & 0xFF) * a0 + (argb1 >>> 16 & 0xFF) * a1 + (argb2 >>> 16 & 0xFF) * a2 + (argb3 >>> 16 & 0xFF) * a3 + rounding) / divisor;
        final int finalG = ((argb0 >>> 8 & 0xFF) * a0 + (argb1 >>> 8 & 0xFF) * a1 + (argb2 >>> 8 & 0xFF) * a2 + (argb3 >>> 8 & 0xFF) * a3 + rounding) / divisor;
        final int finalB = ((argb0 >>> 0 & 0xFF) * a0 + (argb1 >>> 0 & 0xFF) * a1 + (argb2 >>> 0 & 0xFF) * a2 + (argb3 >>> 0 & 0xFF) * a3 + rounding) / divisor;
        return (alpha << 24 | finalR << 16 | finalG << 8 | finalB << 0);
    }

    /* ===== Mipmap Generation ===== */

    /** Averages four ARGB colors channel by channel. */
    public static int averageColors(final int argb0, final int argb1, final int argb2, final int argb3) {
        final int alpha = (argb0 >>> 24 & 0xFF) + (argb1 >>> 24 & 0xFF) + (argb2 >>> 24 & 0xFF) + (argb3 >>> 24 & 0xFF);
        // Adding 2 before dividing by 4 rounds to nearest, with halves going up. Alphas 1,1,2,2
        // give 2, and 1,1,1,2 give 1.
        final int averagedAlpha = (alpha + 2) / 4;
        final int avgR = ((argb0 >>> 16 & 0xFF) + (argb1 >>> 16 & 0xFF) + (argb2 >>> 16 & 0xFF) + (argb3 >>> 16 & 0xFF) + 2) / 4;
        final int avgG = ((argb0 >>> 8 & 0xFF) + (argb1 >>> 8 & 0xFF) + (argb2 >>> 8 & 0xFF) + (argb3 >>> 8 & 0xFF) + 2) / 4;
        final int avgB = ((argb0 >>> 0 & 0xFF) + (argb1 >>> 0 & 0xFF) + (argb2 >>> 0 & 0xFF) + (argb3 >>> 0 & 0xFF) + 2) / 4;
        return (averagedAlpha << 24 | avgR << 16 | avgG << 8 | avgB << 0);
    }

    /**
     * Generate mipmap levels with alpha-weighted averaging, then give fully zero pixels
     * the color of the next smaller level.
     */
    public static void buildMipmapLevelsBlended(final int[] pixelData, final int offset, final int width, final int height) {
        DimensionCheck.verify(width, height);
        // Levels are packed one after another from offset. A 4x4 at 0 puts level 1 (2x2) at 16-19
        // and level 2 at 20, so the array must hold all of them.
        int i = offset;
        int w = width;
        int h = height;
        int numMips = 0;
        // Halving stops once either side reaches 1, so an 8x2 input only produces a 4x1 level.
        while (w > 1 && h > 1) {
            final int subLevelStart = i + w * h;
            final int newW = w / 2;
            final int newH = h / 2;
            for (int y = 0; y < newH; ++y) {
                final int baseDestOffset = subLevelStart + y * newW;
                // The source row pair for destination row y starts 2 * y rows into the current
                // level.
                final int baseSrcOffset = i + y * 2 * w;
                for (int x = 0; x < newW; ++x) {
                    pixelData[baseDestOffset + x] = averageColorsBlended(pixelData[baseSrcOffset + x * 2], pixelData[baseSrcOffset + x * 2 + 1], pixelData[baseSrcOffset + w + x * 2], pixelData[baseSrcOffset + w + x * 2 + 1]);
                }
            }
            w = newW;
            h = newH;
            // After the loop, i marks the start of the smallest level.
            i = subLevelStart;
            ++numMips;
        }
        // Works from small levels to large. A pixel that is exactly 0 takes the RGB of its parent
        // in the next smaller level, with alpha kept at 0, so filled colors spread to each larger
        // level.
        for (int mip = numMips - 1; mip >= 0; --mip) {
            final int mipW = width >> mip;
            final int mipH = height >> mip;
            // Start of level mip, one level size before i. For 4x4: mip 1 starts at 16 with parent
            // at 20, and mip 0 starts at 0 with parents at 16-19.
            final int prevOffset = i - mipW * mipH;
            for (int y = 0; y < mipH; ++y) {
                for (int x = 0; x < mipW; ++x) {
                    if (pixelData[prevOffset + x + y * mipW] == 0) {
                        // Parent index i + x/2 + (y/2) * (mipW/2). For example, pixel (3,2) of a
                        // 4x4 reads 16 + 1 + 2 = 19.
                        pixelData[prevOffset + x + y * mipW] = pixelData[i + x / 2 + y / 2 * (mipW / 2)] & 0xFFFFFF;
                    }
                }
            }
            i = prevOffset;
        }
    }

    /** Generate mipmap levels with straight averaging. */
    public static void buildMipmapLevelsAveraged(final int[] pixelData, final int offset, final int width, final int height) {
        DimensionCheck.verify(width, height);
        int i = offset;
        int w = width;
        int h = height;
        int numMips = 0;
        while (w > 1 && h > 1) {
            final int subLevelStart = i + w * h;
            final int newW = w / 2;
            final int newH = h / 2;
            for (int y = 0; y < newH; ++y) {
                final int baseDestOffset = subLevelStart + y * newW;
                final int baseSrcOffset = i + y * 2 * w;
                for (int x = 0; x < newW; ++x) {
                    // Same layout and loops as buildMipmapLevelsBlended, except that colors are
                    // averaged without alpha weighting.
                    pixelData[baseDestOffset + x] = averageColors(pixelData[baseSrcOffset + x * 2], pixelData[baseSrcOffset + x * 2 + 1], pixelData[baseSrcOffset + w + x * 2], pixelData[baseSrcOffset + w + x * 2 + 1]);
                }
            }
            w = newW;
            h = newH;
            i = subLevelStart;
            ++numMips;
        }
        for (int mip = numMips - 1; mip >= 0; --mip) {
            final int mipW = width >> mip;
            final int mipH = height >> mip;
            final int prevOffset = i - mipW * mipH;
            for (int y = 0; y < mipH; ++y) {
                for (int x = 0; x < mipW; ++x) {
                    // The same pass for zero pixels as the blended version: fully zero texels take
                    // their parent's RGB and keep alpha 0.
                    if (pixelData[prevOffset + x + y * mipW] == 0) {
                        pixelData[prevOffset + x + y * mipW] = pixelData[i + x / 2 + y / 2 * (mipW / 2)] & 0xFFFFFF;
                    }
                }
            }
            i = prevOffset;
        }
    }

    /**
     * Checks whether the pixels hold partially transparent alpha values; also true when the
     * first pixel is opaque and the last pixel is all zero.
     */
    public static boolean hasTransparency(final int[] pixelData, final int width, final int height) {
        final int pixelSize = width * height;
        // Shortcut: an opaque first pixel together with an all-zero last pixel counts as
        // transparent. The image must hold at least one pixel, or index -1 is read.
        if (pixelData[0] >>> 24 == 255 && pixelData[pixelSize - 1] == 0) {
            return true;
        }
        for (int i = 0; i < pixelSize; ++i) {
            final int alpha = pixelData[i] >>> 24;
            // Only partial alpha counts. An image with only alpha 0 and alpha 255 returns false
            // unless the shortcut matched.
            if (alpha != 0 && alpha != 255) {
                return true;
            }
        }
        return false;
    }

    /* ===== Mipmap Texture Copy (OpenGL) ===== */

    /** Copy the framebuffer into successive mipmap levels, halving size and offsets each level. */
    public static void copyMipmapLevels(final int[] pixelData, final int width, final int height, final int xOffset, final int yOffset) {
        int level = 0;
        int w = width;
        int h = height;
        int offsetX = xOffset;
        int offsetY = yOffset;
        // Stops when either side reaches 0. An 8x2 region copies level 0 (8x2) and level 1 (4x1),
        // then stops.
        while (w > 0 && h > 0) {
            // Every level copies from the framebuffer's (0,0) corner. Only the size and the
            // destination offset shrink.
            GL11.glCopyTexSubImage2D(GL11.GL_TEXTURE_2D, level, offsetX, offsetY, 0, 0, w, h);
            ++level;
            w /= 2;
            h /= 2;
            offsetX /= 2;
            offsetY /= 2;
        }
    }

    /* ===== Atlas Texture Upload ===== */

    /** Upload atlas textures (diffuse + normal + specular layers in one buffer). */
    public static void uploadAtlasTextures(final MultiTexture atlas, final int[] pixelData, final int width, final int height, final boolean blur, final boolean clamp) {
        // The choice applies to both min and mag filters of all three layers.
        final int finalFilter = blur ? GL11.GL_LINEAR : GL11.GL_NEAREST;
        final int wrapMode = clamp ? GL11.GL_CLAMP : GL11.GL_REPEAT;
        final int pixelsPerLayer = width * height;
        // One layer's worth of buffer is refilled for each of the three uploads in turn.
        final IntBuffer buffer = ensureIntBuffer(pixelsPerLayer);
        IntBufferOps.clear(buffer);
        IntBufferOps.put(buffer, pixelData, 0, pixelsPerLayer);
        IntBufferOps.position(buffer, 0);
        BufferUtil.limit(buffer, pixelsPerLayer);
        GlStateHelper.bindTexture(atlas.base);
        // glTexImage2D replaces each layer's level-0 storage with an RGBA image of this size.
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, buffer);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, finalFilter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, finalFilter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, wrapMode);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, wrapMode);
        // Position was reset to 0 and the limit is one layer, so this put refills exactly the same
        // window. pixelData must hold all three layers.
        IntBufferOps.put(buffer, pixelData, pixelsPerLayer, pixelsPerLayer);
        IntBufferOps.position(buffer, 0);
        BufferUtil.limit(buffer, pixelsPerLayer);
        GlStateHelper.bindTexture(atlas.normal);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, buffer);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, finalFilter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, finalFilter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, wrapMode);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, wrapMode);
        IntBufferOps.put(buffer, pixelData, pixelsPerLayer * 2, pixelsPerLayer);
        IntBufferOps.position(buffer, 0);
        BufferUtil.limit(buffer, pixelsPerLayer);
        GlStateHelper.bindTexture(atlas.specular);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, buffer);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, finalFilter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, finalFilter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, wrapMode);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, wrapMode);
        // Ends with the base bound on the current unit.
        GlStateHelper.bindTexture(atlas.base);
    }

    /* ===== Atlas Sub-Image Update ===== */

    /** Update a sub-region of an atlas texture. */
    public static void updateAtlasSubImage(final MultiTexture atlas, final int[] pixelData, final int width, final int height, final int xOffset, final int yOffset, final boolean blur, final boolean clamp) {
        final int pixelsPerLayer = width * height;
        final IntBuffer buffer = ensureIntBuffer(pixelsPerLayer);
        IntBufferOps.clear(buffer);
        IntBufferOps.put(buffer, pixelData, 0, pixelsPerLayer);
        IntBufferOps.position(buffer, 0);
        BufferUtil.limit(buffer, pixelsPerLayer);
        GlStateHelper.bindTexture(atlas.base);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_REPEAT);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_REPEAT);
        GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, xOffset, yOffset, width, height, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, buffer);
        // Only a three-layer array refills the buffer. A one-layer array leaves the base pixels in
        // place, so the same data is written into normal and specular as well.
        if (pixelData.length == pixelsPerLayer * 3) {
            IntBufferOps.clear(buffer);
            IntBufferOps.put(buffer, pixelData, pixelsPerLayer, pixelsPerLayer);
            IntBufferOps.position(buffer, 0);
            BufferUtil.limit(buffer, pixelsPerLayer);
        }
        GlStateHelper.bindTexture(atlas.normal);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_REPEAT);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_REPEAT);
        // Uploads what the buffer holds now: the normal layer for three-layer input, the base
        // layer otherwise.
        GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, xOffset, yOffset, width, height, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, buffer);
        if (pixelData.length == pixelsPerLayer * 3) {
            IntBufferOps.clear(buffer);
            IntBufferOps.put(buffer, pixelData, pixelsPerLayer * 2, pixelsPerLayer);
            IntBufferOps.position(buffer, 0);
            BufferUtil.limit(buffer, pixelsPerLayer);
        }
        GlStateHelper.bindTexture(atlas.specular);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_REPEAT);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_REPEAT);
        GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, xOffset, yOffset, width, height, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, buffer);
        // Switches to unit 0 without rebinding, so the specular texture stays bound on the unit
        // that was active before.
        GlStateHelper.setActiveTexture(GL13.GL_TEXTURE0);
    }

    /* ===== Multi-Layer Texture Loading ===== */

    /** Build a resource id whose path gets the given suffix and a fixed ending. */
    public static ResourceId withSuffix(final ResourceId resourceLocation, final String suffix) {
        final String path = ResourceLocationHelper.getPath(resourceLocation);
        // Only parts[0], the text before the first separator, is kept.
        final String[] parts = StringOps.split(path, decodeString(-27596, 22535));
        // The namespace is kept, and the path becomes parts[0] + suffix + a decoded ending.
        return new ResourceId(ResourceLocationHelper.getNamespace(resourceLocation), StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), parts[0]), ""), suffix), decodeString(-27593, 3616)).toString());
    }

    /**
     * Load the normal and specular layers of an image into the pixel buffer after its base layer.
     */
    public static void loadTextureLayers(final ResourceSource resourceManager, final ResourceId resourceLocation, final int imageWidth, final int imageHeight, final int[] pixelBuffer) {
        if (ConfigFlags.normalMapEnabled) {
            // Writes the normal layer at offset n, falling back to PADDING_COLOR. pixelBuffer must
            // hold 3n ints.
            loadImageIntoBuffer(resourceManager, withSuffix(resourceLocation, ""), imageWidth, imageHeight, pixelBuffer, imageWidth * imageHeight, PADDING_COLOR);
        }
        // A disabled layer is left untouched, so the buffer must already hold valid data in that
        // range.
        if (ConfigFlags.specularMapEnabled) {
            final int imageSize = imageWidth * imageHeight;
            // Writes the specular layer at offset 2n, falling back to DEFAULT_FLAG.
            loadImageIntoBuffer(resourceManager, withSuffix(resourceLocation, ""), imageWidth, imageHeight, pixelBuffer, imageSize * 2, DEFAULT_FLAG);
        }
    }

    /**
     * Load an image from resource manager and copy pixels into buffer at offset.
     */
    public static void loadImageIntoBuffer(final ResourceSource resourceManager, final ResourceId variantLocation, final int expectedWidth, final int expectedHeight, final int[] pixelBuffer, final int offset, final int defaultColor) {
        boolean loaded = false;
        BufferedImage loadedImage = null;
        try {
            // Any IOException while opening or decoding ends the attempt, and the fill below takes
            // over.
            final InputStream inputStream = ResourceStreams.getInputStream(ResourceAccessors2.getResource(resourceManager, variantLocation));
            loadedImage = ImageDecoder.read(inputStream);
        }
        catch (IOException ex) {
            // a missing layer image falls back to the default color
        }
        if (loadedImage != null) {
            final int actualWidth = RasterUtil.getWidth(loadedImage);
            // The image must match both sides exactly. A mismatched size is treated like a missing
            // image.
            if (actualWidth == expectedWidth) {
                final int actualHeight = RasterUtil.getHeight(loadedImage);
                if (actualHeight == expectedHeight) {
                    // Row stride expectedWidth, starting at offset, so the layer lands as one
                    // packed block.
                    RasterUtil.getRgb(loadedImage, 0, 0, expectedWidth, expectedHeight, pixelBuffer, offset, expectedWidth);
                    loaded = true;
                }
            }
        }
        if (!loaded) {
            // Fills exactly one layer, from offset to offset + width * height.
            ArrayUtils2.fillIntRange(pixelBuffer, offset, offset + expectedWidth * expectedHeight, defaultColor);
        }
    }

    /**
     * Upload a single image to GL texture unit with filtering.
     * Loads 3 layers (diffuse/normal/specular) into a combined buffer.
     */
    public static int uploadImage(final int glDiffuseName, final BufferedImage image, final boolean blur, final boolean clamp, final ResourceSource resourceManager, final ResourceId resourceLocation, final MultiTexture atlas) {
        final int width = RasterUtil.getWidth(image);
        final int height = RasterUtil.getHeight(image);
        // Uses the shared scratch array with room for three layers. Its earlier contents are
        // overwritten.
        final int[] pixelData = ensurePixelBuffer(width * height * 3);
        // The base layer goes to index 0, followed by the normal and specular layers from
        // loadTextureLayers.
        RasterUtil.getRgb(image, 0, 0, width, height, pixelData, 0, width);
        loadTextureLayers(resourceManager, resourceLocation, width, height, pixelData);
        // Only the first 3n ints of the array are uploaded, even if it is larger.
        uploadAtlasTextures(atlas, pixelData, width, height, blur, clamp);
        return glDiffuseName;
    }

    /** Does nothing. */
    public static void adjustPixelRange(final int[] pixels, final int offset, final int width, final int height) {
    }

    /** Mixes srcColor over dstColor per channel with the given weight (0-255). */
    public static int blendColor(final int srcColor, final int dstColor, final int factor) {
        // Weight for the destination. factor 255 returns the source, and factor 0 returns the
        // destination.
        final int invFactor = 0xFF - factor;
        final int a0 = srcColor >>> 24 & 0xFF;
        final int a2 = dstColor >>> 24 & 0xFF;
        // Alpha is mixed like the color channels.
        final int a3 = a0 * factor + a2 * invFactor;
        final int outA = a3 / 255;
        final int rSrc = srcColor >>> 16 & 0xFF;
        final int rDst = dstColor >>> 16 & 0xFF;
        final int rMid = rSrc * factor + rDst * invFactor;
        // Division truncates. For example, src 200 and dst 100 at factor 128 give (25600 + 12700)
        // / 255 = 150.
        final int outR = rMid / 255;
        final int gSrc = srcColor >>> 8 & 0xFF;
        final int gDst = dstColor >>> 8 & 0xFF;
        final int gMid = gSrc * factor + gDst * invFactor;
        final int outG = gMid / 255;
        final int bSrc = srcColor >>> 0 & 0xFF;
        final int bDst = dstColor >>> 0 & 0xFF;
        final int bMid = bSrc * factor + bDst * invFactor;
        final int outB = bMid / 255;
        return (outA << 24 | outR << 16 | outG << 8 | outB << 0);
    }

    /**
     * Load each listed image with its layers and composite it over the previous ones
     * by alpha, then upload the result.
     */
    public static void loadAnimationFrames(final AbstractTexture animatedSprite, final ResourceSource resourceManager, final List framePositions) {
        // Stays 0 until the first frame decodes. That frame then fixes the size used for every
        // later frame.
        int framePixelCount = 0;
        int imageWidth = 0;
        int imageHeight = 0;
        int[] compositeBuffer = null;
        final Iterator iterator = ListUtil2.iterator(framePositions);
        while (IteratorOps.hasNext(iterator)) {
            final Object imageLocation = IteratorOps.next(iterator);
            // Null entries are skipped. Every other entry must be a String.
            if (imageLocation == null) {
                continue;
            }
            try {
                final ResourceId fullLocation = new ResourceId((String) imageLocation);
                final InputStream inputStream = ResourceStreams.getInputStream(ResourceAccessors2.getResource(resourceManager, fullLocation));
                final BufferedImage bufferedImage = ImageDecoder.read(inputStream);
                if (framePixelCount == 0) {
                    imageWidth = RasterUtil.getWidth(bufferedImage);
                    imageHeight = RasterUtil.getHeight(bufferedImage);
                    framePixelCount = imageWidth * imageHeight;
                    // The composite starts with a transparent black base, a PADDING_COLOR normal
                    // layer and a zero specular layer.
                    compositeBuffer = createTextureBufferFilled(framePixelCount, 0);
                }
                final int pixelsPerLayer = framePixelCount;
                final int totalBufferSize = pixelsPerLayer * 3;
                // Each frame is loaded into the shared scratch array, so the composite must live
                // in its own array, as it does here.
                final int[] frameBuffer = ensurePixelBuffer(totalBufferSize);
                // Later frames are read with the first frame's width and height.
                RasterUtil.getRgb(bufferedImage, 0, 0, imageWidth, imageHeight, frameBuffer, 0, imageWidth);
                loadTextureLayers(resourceManager, fullLocation, imageWidth, imageHeight, frameBuffer);
                for (int i = 0; i < framePixelCount; ++i) {
                    // The base layer's alpha drives the blend of all three layers.
                    final int frameAlpha = (frameBuffer[i] >>> 24 & 0xFF);
                    compositeBuffer[framePixelCount * 0 + i] = blendColor(frameBuffer[framePixelCount * 0 + i], compositeBuffer[framePixelCount * 0 + i], frameAlpha);
                    compositeBuffer[framePixelCount * 1 + i] = blendColor(frameBuffer[framePixelCount * 1 + i], compositeBuffer[framePixelCount * 1 + i], frameAlpha);
                    compositeBuffer[framePixelCount * 2 + i] = blendColor(frameBuffer[framePixelCount * 2 + i], compositeBuffer[framePixelCount * 2 + i], frameAlpha);
                }
            }
            catch (IOException exception) {
                // A frame that fails to load is logged and skipped. Compositing continues with the
                // next entry.
                ErrorHandler.logError(exception);
            }
        }
        // Uploads the composite with nearest filtering and repeat wrapping, since blur and clamp
        // are false.
        uploadAtlasTextures(getTexture(animatedSprite), compositeBuffer, imageWidth, imageHeight, false, false);
    }

    /**
     * Takes the filter choices of the shader options (one min filter for all three layers, a mag
     * filter each for the normal and specular layers; the base keeps its own) and applies them.
     */
    public static void reload() {
        // The base mag filter is not taken from the settings here. applyTextureFilters uses the
        // stored value.
        ConfigFlags.baseMinFilter = GameSettings.cycleMode;
        ConfigFlags.normalMinFilter = GameSettings.appliedMode;
        ConfigFlags.specularMinFilter = GameSettings.savedMode;
        ConfigFlags.normalMagFilter = GameSettings.firstBinaryMode;
        ConfigFlags.specularMagFilter = GameSettings.secondBinaryMode;
        applyTextureFilters();
    }

    static void applyTextureFilters() {
        final SourceTexture surfaceType = GameAccessor2.getSourceTexture(GameAccessor2.getInstance());
        final ConnectionHandler source2 = RenderState3.getTexture(surfaceType, Sprite.atlasLocation);
        // Without the block atlas there is nothing to update.
        if (source2 == null) {
            return;
        }
        final MultiTexture tex = TextureLookup.multiTextureOf(source2);
        GlStateHelper.bindTexture(tex.base);
        // The stored settings index the filter tables, so each must be within range.
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, ConfigFlags.minFilters[ConfigFlags.baseMinFilter]);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, ConfigFlags.magFilters[ConfigFlags.baseMagFilter]);
        GlStateHelper.bindTexture(tex.normal);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, ConfigFlags.minFilters[ConfigFlags.normalMinFilter]);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, ConfigFlags.magFilters[ConfigFlags.normalMagFilter]);
        GlStateHelper.bindTexture(tex.specular);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, ConfigFlags.minFilters[ConfigFlags.specularMinFilter]);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, ConfigFlags.magFilters[ConfigFlags.specularMagFilter]);
        // Unbinds at the end, so callers must rebind before drawing.
        GlStateHelper.bindTexture(0);
    }

    /**
     * Load resource stream and store manager/location references globally.
     */
    public static ResourceResult loadResource(final ResourceSource resourceManager, final ResourceId resourceLocation) throws IOException {
        // copyImageToPixels uses these fields later, so this call must come first. They are set
        // even when the lookup below throws.
        TextureManager3.resourceManager = resourceManager;
        TextureManager3.resourceLocation = resourceLocation;
        return ResourceAccessors2.getResource(resourceManager, resourceLocation);
    }

    /**
     * Copy image pixels into the array and load the normal and specular layers
     * of the last loaded resource after them.
     */
    public static int[] copyImageToPixels(final BufferedImage image, final int originX, final int originY, final int width, final int height, final int[] destArray, final int destOffset, final int destStride) {
        // Records pixels per layer for this copy.
        pixelCount = width * height;
        RasterUtil.getRgb(image, originX, originY, width, height, destArray, destOffset, destStride);
        // Layer offsets are n and 2n from index 0, whatever destOffset and destStride are. This
        // assumes the base is packed at the start of destArray, which must hold 3n ints.
        loadTextureLayers(resourceManager, resourceLocation, width, height, destArray);
        return destArray;
    }

    /**
     * Copies the three layers of one frame out of every mipmap level.
     */
    public static int[][] passThrough(final int[][] mipmapData, final int width, final int height, final int frameIndex) {
        final int mipCount = mipmapData.length;
        final int[][] result = new int[mipCount][];
        for (int mipIndex = 0; mipIndex < mipCount; ++mipIndex) {
            final int[] source = mipmapData[mipIndex];
            // Null levels stay null in the result.
            if (source != null) {
                // Pixels per layer at this level. Each level halves both sides.
                final int pixelsPerLayer = (width >> mipIndex) * (height >> mipIndex);
                final int[] layerData = new int[pixelsPerLayer * 3];
                result[mipIndex] = layerData;
                // Each third of a source level holds one layer across all frames.
                final int bufferSize = source.length / 3;
                // Worked example for a 16x16 level 0 with 4 frames (length 3072) and frame 2: the
                // base is read from 512, the normal from 1536 and the specular from 2560, 256 ints
                // each.
                final int srcOf0 = pixelsPerLayer * frameIndex;
                final int dstOf0 = 0;
                ArrayOps.copy(source, srcOf0, layerData, dstOf0, pixelsPerLayer);
                final int srcOf1 = srcOf0 + bufferSize;
                final int dstOf1 = dstOf0 + pixelsPerLayer;
                ArrayOps.copy(source, srcOf1, layerData, dstOf1, pixelsPerLayer);
                ArrayOps.copy(source, srcOf1 + bufferSize, layerData, dstOf1 + pixelsPerLayer, pixelsPerLayer);
            }
        }
        return result;
    }

    /** Returns the mipmaps unchanged. */
    public static int[][] adjustSpriteMipmaps(final SpriteListener listener, final int[][] mipmaps, final int width, final int height) {
        int step = 1;
        return mipmaps;
    }

    /** Does nothing. */
    public static void adjustSpritePixels(final SpriteListener listener, final int[] pixels) {
    }

    /**
     * Decodes and caches one of the encoded strings.
     */
    private static String decodeString(final int key, final int seed) {
        // The XOR turns each key passed in this class into an index from 0 to 6. For example,
        // -27594 is 0xFFFF9436, which gives index 0.
        final int index = (key ^ 0xFFFF9436) & 0xFFFF;
        // Each entry is decoded once, and later calls return the cached string.
        if (decodedStrings[index] == null) {
            final char[] cArr = encodedStrings[index].toCharArray();
            int baseKey;
            // The low byte of the first character picks a per-string base value from the table.
            switch (cArr[0] & 0xFF) {
                case 0:   baseKey = 142;       break;
                case 1:   baseKey = 247;       break;
                case 2:   baseKey = 232;       break;
                case 3:   baseKey = 183;       break;
                case 4:   baseKey = 13;        break;
                case 5:   baseKey = 55;        break;
                case 6:   baseKey = 41;        break;
                case 7:   baseKey = 124;       break;
                case 8:   baseKey = 57;        break;
                case 9:   baseKey = 147;       break;
                case 10:  baseKey = 230;       break;
                case 11:  baseKey = 10;        break;
                case 12:  baseKey = 152;       break;
                case 13:  baseKey = 241;       break;
                case 14:  baseKey = 38;        break;
                case 15:  baseKey = 8;         break;
                case 16:  baseKey = 79;        break;
                case 17:  baseKey = 148;       break;
                case 18:  baseKey = 53;        break;
                case 19:  baseKey = 161;       break;
                case 20:  baseKey = 51;        break;
                case 21:  baseKey = 171;       break;
                case 22:  baseKey = 85;        break;
                case 23:  baseKey = 73;        break;
                case 24:  baseKey = 201;       break;
                case 25:  baseKey = 185;       break;
                case 26:  baseKey = 30;        break;
                case 27:  baseKey = 39;        break;
                case 28:  baseKey = 253;       break;
                case 29:  baseKey = 198;       break;
                case 30:  baseKey = 88;        break;
                case 31:  baseKey = 5;         break;
                case 32:  baseKey = 194;       break;
                case 33:  baseKey = 225;       break;
                case 34:  baseKey = 130;       break;
                case 35:  baseKey = 203;       break;
                case 36:  baseKey = 27;        break;
                case 37:  baseKey = 21;        break;
                case 38:  baseKey = 114;       break;
                case 39:  baseKey = 23;        break;
                case 40:  baseKey = 35;        break;
                case 41:  baseKey = 98;        break;
                case 42:  baseKey = 234;       break;
                case 43:  baseKey = 1;         break;
                case 44:  baseKey = 231;       break;
                case 45:  baseKey = 196;       break;
                case 46:  baseKey = 145;       break;
                case 47:  baseKey = 12;        break;
                case 48:  baseKey = 207;       break;
                case 49:  baseKey = 108;       break;
                case 50:  baseKey = 159;       break;
                case 51:  baseKey = 125;       break;
                case 52:  baseKey = 3;         break;
                case 53:  baseKey = 7;         break;
                case 54:  baseKey = 19;        break;
                case 55:  baseKey = 204;       break;
                case 56:  baseKey = 251;       break;
                case 57:  baseKey = 92;        break;
                case 58:  baseKey = 113;       break;
                case 59:  baseKey = 11;        break;
                case 60:  baseKey = 245;       break;
                case 61:  baseKey = 250;       break;
                case 62:  baseKey = 78;        break;
                case 63:  baseKey = 229;       break;
                case 64:  baseKey = 60;        break;
                case 65:  baseKey = 66;        break;
                case 66:  baseKey = 56;        break;
                case 67:  baseKey = 151;       break;
                case 68:  baseKey = 242;       break;
                case 69:  baseKey = 91;        break;
                case 70:  baseKey = 154;       break;
                case 71:  baseKey = 158;       break;
                case 72:  baseKey = 68;        break;
                case 73:  baseKey = 205;       break;
                case 74:  baseKey = 228;       break;
                case 75:  baseKey = 121;       break;
                case 76:  baseKey = 33;        break;
                case 77:  baseKey = 189;       break;
                case 78:  baseKey = 65;        break;
                case 79:  baseKey = 227;       break;
                case 80:  baseKey = 101;       break;
                case 81:  baseKey = 140;       break;
                case 82:  baseKey = 122;       break;
                case 83:  baseKey = 188;       break;
                case 84:  baseKey = 210;       break;
                case 85:  baseKey = 219;       break;
                case 86:  baseKey = 211;       break;
                case 87:  baseKey = 153;       break;
                case 88:  baseKey = 109;       break;
                case 89:  baseKey = 72;        break;
                case 90:  baseKey = 42;        break;
                case 91:  baseKey = 80;        break;
                case 92:  baseKey = 135;       break;
                case 93:  baseKey = 119;       break;
                case 94:  baseKey = 244;       break;
                case 95:  baseKey = 48;        break;
                case 96:  baseKey = 90;        break;
                case 97:  baseKey = 226;       break;
                case 98:  baseKey = 40;        break;
                case 99:  baseKey = 157;       break;
                case 100: baseKey = 212;       break;
                case 101: baseKey = 15;        break;
                case 102: baseKey = 190;       break;
                case 103: baseKey = 95;        break;
                case 104: baseKey = 181;       break;
                case 105: baseKey = 249;       break;
                case 106: baseKey = 111;       break;
                case 107: baseKey = 123;       break;
                case 108: baseKey = 117;       break;
                case 109: baseKey = 167;       break;
                case 110: baseKey = 214;       break;
                case 111: baseKey = 43;        break;
                case 112: baseKey = 178;       break;
                case 113: baseKey = 28;        break;
                case 114: baseKey = 116;       break;
                case 115: baseKey = 146;       break;
                case 116: baseKey = 24;        break;
                case 117: baseKey = 131;       break;
                case 118: baseKey = 94;        break;
                case 119: baseKey = 199;       break;
                case 120: baseKey = 206;       break;
                case 121: baseKey = 168;       break;
                case 122: baseKey = 31;        break;
                case 123: baseKey = 81;        break;
                case 124: baseKey = 173;       break;
                case 125: baseKey = 141;       break;
                case 126: baseKey = 103;       break;
                case 127: baseKey = 102;       break;
                case 128: baseKey = 100;       break;
                case 129: baseKey = 180;       break;
                case 130: baseKey = 248;       break;
                case 131: baseKey = 208;       break;
                case 132: baseKey = 54;        break;
                case 133: baseKey = 186;       break;
                case 134: baseKey = 162;       break;
                case 135: baseKey = 187;       break;
                case 136: baseKey = 172;       break;
                case 137: baseKey = 18;        break;
                case 138: baseKey = 61;        break;
                case 139: baseKey = 46;        break;
                case 140: baseKey = 45;        break;
                case 141: baseKey = 160;       break;
                case 142: baseKey = 120;       break;
                case 143: baseKey = 143;       break;
                case 144: baseKey = 44;        break;
                case 145: baseKey = 16;        break;
                case 146: baseKey = 75;        break;
                case 147: baseKey = 128;       break;
                case 148: baseKey = 132;       break;
                case 149: baseKey = 118;       break;
                case 150: baseKey = 176;       break;
                case 151: baseKey = 233;       break;
                case 152: baseKey = 175;       break;
                case 153: baseKey = 255;       break;
                case 154: baseKey = 50;        break;
                case 155: baseKey = 82;        break;
                case 156: baseKey = 150;       break;
                case 157: baseKey = 133;       break;
                case 158: baseKey = 218;       break;
                case 159: baseKey = 163;       break;
                case 160: baseKey = 224;       break;
                case 161: baseKey = 182;       break;
                case 162: baseKey = 217;       break;
                case 163: baseKey = 126;       break;
                case 164: baseKey = 184;       break;
                case 165: baseKey = 67;        break;
                case 166: baseKey = 22;        break;
                case 167: baseKey = 25;        break;
                case 168: baseKey = 200;       break;
                case 169: baseKey = 9;         break;
                case 170: baseKey = 215;       break;
                case 171: baseKey = 197;       break;
                case 172: baseKey = 106;       break;
                case 173: baseKey = 193;       break;
                case 174: baseKey = 252;       break;
                case 175: baseKey = 136;       break;
                case 176: baseKey = 105;       break;
                case 177: baseKey = 236;       break;
                case 178: baseKey = 237;       break;
                case 179: baseKey = 36;        break;
                case 180: baseKey = 165;       break;
                case 181: baseKey = 127;       break;
                case 182: baseKey = 191;       break;
                case 183: baseKey = 238;       break;
                case 184: baseKey = 239;       break;
                case 185: baseKey = 220;       break;
                case 186: baseKey = 58;        break;
                case 187: baseKey = 254;       break;
                case 188: baseKey = 169;       break;
                case 189: baseKey = 156;       break;
                case 190: baseKey = 139;       break;
                case 191: baseKey = 170;       break;
                case 192: baseKey = 84;        break;
                case 193: baseKey = 0;         break;
                case 194: baseKey = 17;        break;
                case 195: baseKey = 20;        break;
                case 196: baseKey = 32;        break;
                case 197: baseKey = 86;        break;
                case 198: baseKey = 64;        break;
                case 199: baseKey = 34;        break;
                case 200: baseKey = 62;        break;
                case 201: baseKey = 49;        break;
                case 202: baseKey = 2;         break;
                case 203: baseKey = 174;       break;
                case 204: baseKey = 246;       break;
                case 205: baseKey = 6;         break;
                case 206: baseKey = 93;        break;
                case 207: baseKey = 97;        break;
                case 208: baseKey = 216;       break;
                case 209: baseKey = 137;       break;
                case 210: baseKey = 96;        break;
                case 211: baseKey = 104;       break;
                case 212: baseKey = 52;        break;
                case 213: baseKey = 223;       break;
                case 214: baseKey = 14;        break;
                case 215: baseKey = 71;        break;
                case 216: baseKey = 83;        break;
                case 217: baseKey = 37;        break;
                case 218: baseKey = 59;        break;
                case 219: baseKey = 240;       break;
                case 220: baseKey = 115;       break;
                case 221: baseKey = 222;       break;
                case 222: baseKey = 87;        break;
                case 223: baseKey = 138;       break;
                case 224: baseKey = 221;       break;
                case 225: baseKey = 70;        break;
                case 226: baseKey = 134;       break;
                case 227: baseKey = 179;       break;
                case 228: baseKey = 209;       break;
                case 229: baseKey = 177;       break;
                case 230: baseKey = 129;       break;
                case 231: baseKey = 4;         break;
                case 232: baseKey = 192;       break;
                case 233: baseKey = 202;       break;
                case 234: baseKey = 89;        break;
                case 235: baseKey = 243;       break;
                case 236: baseKey = 74;        break;
                case 237: baseKey = 107;       break;
                case 238: baseKey = 144;       break;
                case 239: baseKey = 47;        break;
                case 240: baseKey = 112;       break;
                case 241: baseKey = 63;        break;
                case 242: baseKey = 110;       break;
                case 243: baseKey = 166;       break;
                case 244: baseKey = 149;       break;
                case 245: baseKey = 76;        break;
                case 246: baseKey = 77;        break;
                case 247: baseKey = 69;        break;
                case 248: baseKey = 29;        break;
                case 249: baseKey = 99;        break;
                case 250: baseKey = 26;        break;
                case 251: baseKey = 164;       break;
                case 252: baseKey = 195;       break;
                case 253: baseKey = 155;       break;
                case 254: baseKey = 235;       break;
                default:  baseKey = 213;
            }
            // The two starting keys are the seed's low and high bytes minus the base, wrapped back
            // into 0-255.
            int xor1 = (seed & 0xFF) - baseKey;
            if (xor1 < 0) {
                xor1 += 256;
            }
            int xor2 = ((seed & 0xFFFF) >>> 8) - baseKey;
            if (xor2 < 0) {
                xor2 += 256;
            }
            // Even positions use xor1 and odd positions use xor2. After each character, its key is
            // rotated right by 3 within 8 bits and mixed with that character, so each character
            // depends on the earlier ones in its stream.
            for (int j = 0; j < cArr.length; ++j) {
                if (j % 2 == 0) {
                    cArr[j] = (char) (cArr[j] ^ xor1);
                    xor1 = ((xor1 >>> 3 | xor1 << 5) ^ cArr[j]) & 0xFF;
                }
                else {
                    cArr[j] = (char) (cArr[j] ^ xor2);
                    xor2 = ((xor2 >>> 3 | xor2 << 5) ^ cArr[j]) & 0xFF;
                }
            }
            // Interned and stored in the cache slot checked at the top of this method.
            decodedStrings[index] = new String(cArr).intern();
        }
        return decodedStrings[index];
    }
}
