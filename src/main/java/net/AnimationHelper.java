package net;

import java.util.Set;

/** Forwarders to a texture's animation metadata: its frames, their times and whether it blends between them. */
public class AnimationHelper {
    public static int getFrameTimeAt(InventorySlots animation, int frame) { return animation.getValue(frame); }
    public static int getFrameIndexAt(InventorySlots animation, int frame) { return animation.getItemId(frame); }
    public static boolean isInterpolated(InventorySlots animation) { return animation.isReadOnly(); }
    public static Set<Integer> getFrameIndices(InventorySlots animation) { return animation.getUsedIds(); }
    public static int getFrameTime(InventorySlots animation) { return animation.getDefaultValue(); }
}
