/*
 * getModel returns the event's getTexture result; getEntity returns its getModel result.
 */
package net;

public class RenderModelEvents {
    public static PlayerModel getModel(ModelTexturePair event) { return event.getTexture(); }
    public static Entity4 getEntity(ModelTexturePair event) { return event.getModel(); }
}
