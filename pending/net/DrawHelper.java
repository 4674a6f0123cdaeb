package net;

public class DrawHelper
{
    public static void setIndex(BoxRenderer r, int idx)
    {
        r.setIndex(idx);
    }

    public static void drawBox(BoxRenderer r, double x, double y, double z, float w, float h)
    {
        r.drawBox(x, y, z, w, h);
    }
}
