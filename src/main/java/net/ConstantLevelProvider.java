/*
 * Returns the shared LevelConstants.level, whatever context is given.
 */
package net;

public class ConstantLevelProvider implements PacketMarker {
    public int getValue(Context2 ctx) throws Exception {
        return LevelConstants.level;
    }
}
