/*
 * Forwards a render context to a renderer's render method without doing anything else.
 */
package net;

public class Dispatcher4 {
    public static void apply(Renderer2 renderer2, RenderContext renderContext2) {
        renderer2.render(renderContext2);
    }
}
