package net;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A texture atlas: the sprites registered by name are read from the resources, packed into one
 * texture (tallest first, in rows, the atlas growing by powers of two) and uploaded there; each
 * sprite is told its place. A sprite whose image is missing is left out and looked up as the
 * missing sprite.
 */
public class TextureAtlas extends AbstractTexture {
    /** The name the client keeps its atlas under: the one Sprite.BLOCK_ATLAS (and its other names) give. */
    public static final ResourceId BLOCK_ATLAS = new ResourceId("atlas/blocks");
    private static final int MAX_SIZE = 8192;

    private final String basePath;
    private final Map<String, Sprite> registered = new LinkedHashMap<>();
    private final Map<String, Sprite> uploaded = new HashMap<>();
    private final Sprite missing;
    private int mipmapLevels;
    int width;
    int height;
    private boolean loaded;

    public TextureAtlas(String basePath) {
        this.basePath = basePath;
        this.missing = Sprite.create(new ResourceId("missing"));
        Sprites.FALLBACK = this.missing;
    }

    public boolean isLoaded() { return this.loaded; }
    public int getWidth() { return this.width; }
    public int getHeight() { return this.height; }
    /** How many sprites the last load put into the atlas. */
    public int getCount() { return this.uploaded.size(); }
    public void setMipmapLevels(int levels) { this.mipmapLevels = levels; }
    public int getMipmapLevels() { return this.mipmapLevels; }
    public Sprite getMissingRenderer() { return this.missing; }

    /** Registers the sprite of location, made once; it is read with the next load. */
    public Sprite registerRenderer(ResourceLocation location) {
        return this.registered.computeIfAbsent(location.toString(), name -> Sprite.create(location));
    }

    /** The uploaded sprite of the name, or null. */
    public Sprite lookupRenderer(String name) {
        return this.uploaded.get(name);
    }

    /** The uploaded sprite of the name, or the missing sprite. */
    public Sprite getRenderer(String name) {
        Sprite sprite = this.uploaded.get(name);
        return sprite == null ? this.missing : sprite;
    }

    /** The sprite whose area holds the atlas point u, v (0 to 1), or the missing sprite. */
    public Sprite getRendererAt(double u, double v) {
        for (Sprite sprite : this.uploaded.values()) {
            if (u >= sprite.getTexLeft() && u < sprite.getTexRight() && v >= sprite.getTexTop() && v < sprite.getTexBottom()) {
                return sprite;
            }
        }
        return this.missing;
    }

    /** The image a sprite is read from: basePath/name.png, whatever the mipmap level. */
    public ResourceLocation getResourceLocation(ResourceLocation location, int mipmapLevel) {
        return new ResourceLocation(location.getNamespace(), this.basePath + "/" + location.getPath() + ".png");
    }

    public MultiTexture getBounds() {
        return this.getState();
    }

    @Override
    public void load(ResourceSource source) {
        this.loadTextures(source, null);
    }

    /** Reads the registered sprites, packs them and uploads the atlas. */
    public void loadTextures(ResourceSource source, Listener listener) {
        this.uploaded.clear();
        List<Sprite> sprites = new ArrayList<>();
        for (Map.Entry<String, Sprite> entry : this.registered.entrySet()) {
            Sprite sprite = entry.getValue();
            ResourceLocation location = new ResourceLocation(entry.getKey());
            try (InputStream in = source.open(this.getResourceLocation(location, 0))) {
                BufferedImage image = ImageBridge.readImage(in);
                sprite.loadFrames(new BufferedImage[] {image}, null);
                sprite.generateMipmaps(this.mipmapLevels);
                sprites.add(sprite);
            } catch (IOException e) {
                // an unreadable sprite stays out of the atlas; lookups give the missing sprite
            }
        }
        int[][] sizes = new int[sprites.size()][];
        for (int i = 0; i < sizes.length; ++i) {
            sizes[i] = new int[] {sprites.get(i).getWidth(), sprites.get(i).getHeight()};
        }
        int[][] places = pack(sizes, MAX_SIZE);
        this.width = places.length == 0 ? 1 : places[places.length - 1][0];
        this.height = places.length == 0 ? 1 : places[places.length - 1][1];
        ImageBridge.allocateTexture(this.getId(), this.mipmapLevels, this.width, this.height);
        for (int i = 0; i < sprites.size(); ++i) {
            Sprite sprite = sprites.get(i);
            sprite.setRegion(this.width, this.height, places[i][0], places[i][1], false);
            ImageBridge.drawTiles(sprite.getFrame(0), sprite.getWidth(), sprite.getHeight(), places[i][0], places[i][1], false, false);
            sprite.setDepth(i);
            this.uploaded.put(sprite.getBaseName(), sprite);
        }
        // each sprite's index into the first commit's VertexBuilder.drawBatches array, the missing one last
        this.missing.setDepth(sprites.size());
        this.loaded = true;
    }

    /**
     * Places rectangles of the given sizes ({width, height}) in an atlas: tallest first, left to
     * right in rows. The result holds the {x, y} of each rectangle in the given order and, as its
     * last element, the {width, height} of the atlas, each a power of two no larger than maxSize.
     */
    static int[][] pack(int[][] sizes, int maxSize) {
        Integer[] order = new Integer[sizes.length];
        for (int i = 0; i < order.length; ++i) {
            order[i] = i;
        }
        java.util.Arrays.sort(order, (a, b) -> sizes[b][1] != sizes[a][1] ? sizes[b][1] - sizes[a][1] : sizes[b][0] - sizes[a][0]);
        int widest = 1;
        long area = 0;
        for (int[] size : sizes) {
            widest = Math.max(widest, size[0]);
            area += (long) size[0] * size[1];
        }
        int atlasWidth = Integer.highestOneBit(Math.max(widest, (int) Math.ceil(Math.sqrt(area))) - 1) << 1;
        atlasWidth = Math.max(1, Math.min(atlasWidth, maxSize));
        int[][] result = new int[sizes.length + 1][];
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int index : order) {
            int[] size = sizes[index];
            if (x + size[0] > atlasWidth) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            result[index] = new int[] {x, y};
            x += size[0];
            rowHeight = Math.max(rowHeight, size[1]);
        }
        int used = y + rowHeight;
        int atlasHeight = 1;
        while (atlasHeight < used) {
            atlasHeight <<= 1;
        }
        if (atlasHeight > maxSize) {
            throw new IllegalStateException("Sprites do not fit in a " + maxSize + " atlas");
        }
        result[sizes.length] = new int[] {atlasWidth, atlasHeight};
        return result;
    }
}
