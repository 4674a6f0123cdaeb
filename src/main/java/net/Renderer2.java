package net;

/** Something drawn with a render context (Dispatcher4.apply). */
public interface Renderer2 {
    void render(RenderContext context);
}
