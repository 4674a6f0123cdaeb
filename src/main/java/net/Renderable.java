package net;

/**
 * A set of recipes that adds itself to the recipe list. The protocol code also names its target
 * pipeline by this class when it sends packets on.
 */
public interface Renderable {
    void render(RenderContext recipes);
}
