/*
 * Adjusts each metadata entry passed to applyEffects. Slot values are handed to SlotTracker and
 * block id values are replaced through ItemMerger. When an entity context is present, piglin
 * entries at 15 and 16 are swapped and an area effect cloud's entry at 10 has its particle passed
 * to apply. The constructor registers the Identifier2 kinds under EntityCategory.
 */
package net;

import java.util.List;

/**
 * Rewrites slot and block id values, and the metadata of piglins and area effect clouds.
 */
public class PiglinActionTask extends AbstractDataFixer {
    private static String[] strings;

    public PiglinActionTask(ServerContext handlers) {
        super(handlers, PlayerComponent.class);

        this.registerKinds(Identifier2.values(), EntityCategory.class);
        // The static block has already set a one-element array, so this replaces it with five
        // elements whenever RuntimeFlags.current() returns null.
        if (RuntimeFlags.current() == null) {
            PiglinActionTask.setStrings(new String[5]);
        }
    }

    @Override
    public void applyEffects(int opcode, TreeNode context, ListEntry2 entry, List<ListEntry2> buffer, Context2 helper) throws Exception {
        if (ValueAccessor.getType(entry) == ValueKind.Slot) SlotTracker.track((Slot3) ValueAccessor.getValue(entry));

        else if (ValueAccessor.getType(entry) == ValueKind.BlockID) {
            int input1 = ((Integer) ValueAccessor.getValue(entry)).intValue();
            ValueAccessor.setValue(entry, Integer.valueOf(ItemMerger.merge(HandlerRegistry.lookup(this.handlers), input1)));
        }

        // With no entity context, only the slot and block id conversions above run.
        if (context == null) return;

        // Piglins swap the values at indices 15 and 16
        if (ItemBoundsUtil.hasKind(context, EntityCategory.ABSTRACT_PIGLIN)) {
            // An entry at 15 becomes 16 and is not swapped back by the else branch; the return
            // keeps piglins out of the cloud check below.
            if (ValueAccessor.getInt(entry) == 15) ValueAccessor.setValue(entry, 16);
            else if (ValueAccessor.getInt(entry) == 16) ValueAccessor.setValue(entry, 15);
            return;
        }

        if (!ItemBoundsUtil.isKind(context, EntityCategory.AREA_EFFECT_CLOUD)) return;

        if (ValueAccessor.getInt(entry) == 10) apply((ParticleData) ValueAccessor.getValue(entry));
    }

    @Override
    protected TreeNode createSlot(int opcode) {
        return SlotFactory.create(opcode);
    }

    public static void setStrings(String[] strings) {
        PiglinActionTask.strings = strings;
    }

    public static String[] getStrings() {
        return strings;
    }

    static {
        if (PiglinActionTask.getStrings() == null) {
            PiglinActionTask.setStrings(new String[1]);
        }
    }
}
