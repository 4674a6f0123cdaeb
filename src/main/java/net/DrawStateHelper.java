/*
 * Static pass-throughs to ScrollAnimation: each helper calls one method on the given instance,
 * mapping setState, enable, disable and setColor onto setTextureId, renderByPixel,
 * renderByProgress and setBounds.
 */
package net;

public class DrawStateHelper {
    public static void setState(ScrollAnimation type, int itemsPerSide){
        type.setTextureId(itemsPerSide);
    }

    public static void enable(ScrollAnimation type){
        type.renderByPixel();
    }

    public static void disable(ScrollAnimation type){
        type.renderByProgress();
    }

    public static void setColor(ScrollAnimation type, float u, float v, float u2, float v2){
        type.setBounds(u,v,u2,v2);
    }
}
