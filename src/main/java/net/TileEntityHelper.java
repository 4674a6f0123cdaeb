/*
 * Static forwarders into piston, inventory and beacon code. They build a moving-piston block
 * entity from a state, direction and two flags, ask a MovingPistonBlock for its bounds at a
 * progress value, name an inventory block entity, and update a beacon.
 */
package net;

public class TileEntityHelper {
    public static BlockEntity getTileEntityAt(BlockState2 state, Direction direction, boolean extending, boolean isSource) {
        return MovingPistonBlock.createMovingPiece(state, direction, extending, isSource);
    }

    public static BoundingBox3 computeResult(MovingPistonBlock block, World world, GridPosition pos, BlockState2 state, float progress, Direction direction) {
        return block.getBoundsForOffset(world, pos, state, progress, direction);
    }

    public static void setCustomName(InventoryBlockEntity entity, String name) {
        entity.setCustomName(name);
    }

    public static void refresh(BeaconTileEntity entity) {
        entity.updateBeacon();
    }
}
