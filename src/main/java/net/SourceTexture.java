package net;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;

/**
 * The texture manager: keeps one GL texture per resource name, loading a texture from the
 * resource source the first time its name is bound, and hands out names for textures drawn at
 * run time.
 */
public class SourceTexture {
    private final Map<ResourceId, ConnectionHandler> textures = new HashMap<>();
    private final Map<String, Integer> dynamicCounts = new HashMap<>();
    private final ResourceSource resources;

    public SourceTexture(ResourceSource resources) {
        this.resources = resources;
    }

    /** The resources the textures are read from. */
    public ResourceSource getResources() {
        return this.resources;
    }

    public void bindTexture(ResourceId location) {
        this.bind(location);
    }

    public void bind(ResourceId location) {
        GlStateManager.bindTexture(this.getTexture(location).getId());
        RenderState2.current = location;
    }

    /** The texture of location, loaded from the resources if it is not there yet. */
    public ConnectionHandler getTexture(ResourceId location) {
        ConnectionHandler texture = this.textures.get(location);
        if (texture == null) {
            texture = new ResourceTexture(location);
            this.loadTexture(location, texture);
        }
        return texture;
    }

    /**
     * Loads texture and keeps it under location. A texture that fails to load is kept all the
     * same, empty, so that it is not read again every frame; the result tells whether it loaded.
     */
    public boolean loadTexture(ResourceId location, ConnectionHandler texture) {
        boolean loaded = true;
        try {
            texture.load(this.resources);
        } catch (Exception e) {
            LogManager.getLogger().warn("Could not read the texture " + location, e);
            loaded = false;
        }
        this.textures.put(location, texture);
        return loaded;
    }

    /** Keeps texture under a new name made from name and a count, and returns that name. */
    public ResourceId allocate(String name, ImageTexture2 texture) {
        int count = this.dynamicCounts.merge(name, 1, Integer::sum);
        ResourceId location = new ResourceId(name + "_" + count);
        this.loadTexture(location, texture);
        return location;
    }

    /** Uploads image into the bound texture, giving it the image's size. */
    public static void upload(BufferedImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        int texture = GlStateManager.getBoundTexture();
        ImageBridge.allocate(texture, width, height);
        ImageBridge.upload(texture, pixels, width, height);
    }

    /** A texture read from an image resource, sampled at the nearest texel (no blur, no mipmaps). */
    static class ResourceTexture extends AbstractTexture {
        private final ResourceId location;

        ResourceTexture(ResourceId location) {
            this.location = location;
        }

        @Override
        public void load(ResourceSource source) {
            try {
                BufferedImage image = ImageBridge.readImage(source.open(this.location));
                int width = image.getWidth();
                int height = image.getHeight();
                ImageBridge.allocate(this.getId(), width, height);
                ImageBridge.upload(this.getId(), image.getRGB(0, 0, width, height, null, 0, width), width, height);
                this.setFilter(false, false);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
