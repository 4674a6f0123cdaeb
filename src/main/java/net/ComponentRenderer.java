package net;

/** Static forwarder onto a screen part. */
public class ComponentRenderer {
    public static void render(Dimensions part, int mouseX, int mouseY) { part.render(mouseX, mouseY); }
}
