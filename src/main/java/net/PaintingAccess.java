package net;

/** Reads an item frame (Painting). */
public class PaintingAccess {

    public static GridPosition getHangingPosition(Painting frame) {
        return frame.getHangingPosition();
    }
}
