package net;

import java.util.List;

final class ChunkCoordinateResolver implements TargetResolver {
    @Override
    public int[] resolveTargets(MenuHandler sh, Packet3 packet)
            throws Exception {
        var stack = (Slot3) ActionHelper.get(packet, DataKey.SLOT);
        return computeCoordinates(sh, stack);
    }

    @Override
    public int[] resolveTargetsFrom(MenuHandler sh, List<ActionEntry> actions) {
        return computeCoordinates(sh, (Slot3) EntryUtil.getSlot((ActionEntry) ListUtil.get(actions, 0)));
    }

    private int[] computeCoordinates(MenuHandler sh, Slot3 stack) {
        var inv = InventoryAccess.getInventory(sh);
        var match = SlotFinder.find(inv, stack);
        return new int[]{ItemStackUtil.getColumn(match), ItemStackUtil.getRow(match)};
    }
}
