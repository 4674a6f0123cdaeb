/*
 * GridPosition built from another position's coordinates, plus a mutable long offset and the
 * PortalPlacer it belongs to.
 */
package net;

public class TimestampedSegment extends GridPosition {
    public long offset;
    final PortalPlacer owner;

    public TimestampedSegment(PortalPlacer portalPlacer, GridPosition gridPosition, long l) {
        super(gridPosition.getX(), gridPosition.getY(), gridPosition.getZ());
        this.owner = portalPlacer;
        this.offset = l;
    }
}
