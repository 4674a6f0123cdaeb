package net;

public class BoxRendererFacade {
    /** Puts the box's faces into the tessellator's buffer at the given scale. */
    public static void setLevel(ModelBox box, Tessellator tessellator, float scale) { box.render(tessellator.getBuilder(), scale); }
}
