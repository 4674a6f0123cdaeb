/*
 * Adjusts metadata entries for minecarts, arrows and area effect clouds. Slot values are
 * subscribed through EventBusHelper and block id values go through ItemMerger. When a context is
 * present, only the first matching entity rule applies. createSlot and createState both resolve
 * the opcode through EntityLookup and differ only in the boolean passed.
 */
package net;

import java.util.List;

/**
 * Rewrites slot and block id values, and the metadata of minecarts, arrows and area effect clouds.
 */
public class ZombifiedPiglinTask extends AbstractDataFixer {
    private static int[] strings;

    public ZombifiedPiglinTask(ServerPlayPacketHandler handler) {
        super(handler, PlayerEntity2.class);
    }

    @Override
    protected void applyEffects(int opcode, TreeNode context, ListEntry2 entry, List<ListEntry2> buffer, Context2 helper) {
        if (ValueAccessor.getType(entry) == ValueTag.Slot) {
            EventBusHelper.subscribeListener((Slot3) ValueAccessor.getValue(entry));
        }

        else if (ValueAccessor.getType(entry) == ValueTag.BlockID) {
            int input1 = ((Integer) ValueAccessor.getValue(entry)).intValue();
            ValueAccessor.setValue(entry, Integer.valueOf(ItemMerger.merge(HandlerRegistry.lookup(this.handlers), input1)));
        }

        if (context == null) return;

        // A minecart entry at 9 has its integer value merged the same way as a block id, and the
        // return skips the arrow and cloud checks.
        if (ItemBoundsUtil.hasKind(context, EntityKind.MINECART_ABSTRACT) && ValueAccessor.getInt(entry) == 9) {
            ValueAccessor.setValue(entry, Integer.valueOf(ItemMerger.merge(HandlerRegistry.lookup(this.handlers), ((Integer) ValueAccessor.getValue(entry)).intValue())));
            return;
        }

        // Arrow indices from 7 upwards move up by one
        if (ItemBoundsUtil.hasKind(context, EntityKind.ABSTRACT_ARROW) && ValueAccessor.getInt(entry) >= 7) {
            ValueAccessor.setValue(entry, ValueAccessor.getInt(entry) + 1);
            return;
        }

        // Only area effect clouds get past this point; their entry at 10 is cast to ParticleData
        // and passed to apply.
        if (!ItemBoundsUtil.isKind(context, EntityKind.AREA_EFFECT_CLOUD)) return;

        if (ValueAccessor.getInt(entry) == 10) apply((ParticleData) ValueAccessor.getValue(entry));
    }

    @Override
    protected TreeNode createSlot(int opcode) {
        return EntityLookup.find(opcode, false);
    }

    @Override
    protected TreeNode createState(int opcode) {
        return EntityLookup.find(opcode, true);
    }

    public static void setStrings(int[] strings) {
        ZombifiedPiglinTask.strings = strings;
    }

    public static int[] getStrings() {
        return strings;
    }

    static {
        // Runs once at class load and fills the array with three zeros only if nothing was set
        // before.
        if (ZombifiedPiglinTask.getStrings() == null) {
            ZombifiedPiglinTask.setStrings(new int[] {0, 0, 0});
        }
    }
}
