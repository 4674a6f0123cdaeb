/*
 * Every method passes straight to the SourceTexture given first, so callers supply the manager and
 * none is held here.
 */
package net;

/**
 * Static forwarders to the texture manager.
 */
public class TextureManager2 {
    /**
     * bindTexture, bind and apply are three names for the same bind call.
     */
    public static void bindTexture(SourceTexture manager, ResourceId location) { manager.bind(location); }
    public static void bind(SourceTexture manager, ResourceId location) { manager.bind(location); }
    public static void apply(SourceTexture manager, ResourceId location) { manager.bind(location); }
    /**
     * getTexture and loadTexture both call the manager's getTexture; the call that hands over a
     * texture object is load.
     */
    public static ConnectionHandler getTexture(SourceTexture manager, ResourceId location) { return manager.getTexture(location); }
    public static ConnectionHandler loadTexture(SourceTexture manager, ResourceId location) { return manager.getTexture(location); }
    /**
     * Passes the texture object to the manager's loadTexture under location.
     */
    public static void load(SourceTexture manager, ResourceId location, ConnectionHandler texture) { manager.loadTexture(location, texture); }
    public static ResourceId allocate(SourceTexture manager, String name, ImageTexture2 texture) { return manager.allocate(name, texture); }
}
