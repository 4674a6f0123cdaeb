/*
 * Translates entity metadata entries between protocol forms: each entry's value is first converted
 * by kind (item stacks rewritten, block IDs remapped), then per-type rules run. Area effect clouds
 * get their flags entry rewritten, and arrow types lose one entry while later indices shift.
 * Numeric type IDs are resolved through SlotLookup, and the constructor registers the type
 * mappings. A static guard counter is read and updated alongside.
 */
package net;

import java.util.List;

public class EntityTypeTranslator extends AbstractDataFixer {
    @Override
    protected SlotData lookupType(int i) {
        // Resolves the numeric entity type ID into the SlotData that rewriteEntry receives; its
        // result may be null.
        return SlotLookup.byId(i);
    }

    static {
        if(checkGuard() != 0)
		{
			setGuard(98);
		}
    }
    @Override
    public void rewriteEntry(int i, SlotData slotData, ItemEntry itemEntry, List<ItemEntry> list, World4 world2) throws Exception {
        int j;
        int c2 = getGuard();
        // Value conversion runs before the null type check, so values are rewritten even when the
        // entity type is unknown.
        if (ValueAccessor.getKind(itemEntry) == ValueKind.Slot) {
            ItemSink.rewriteItem((ItemStack)ValueAccessor.getValue(itemEntry));
        }
        else if (ValueAccessor.getKind(itemEntry) == ValueKind.BlockID) {
            // The boxed block ID is unboxed, remapped through the context's block mappings, then
            // boxed again and stored back into the same entry.
            int j2 = IntCodec.toInt((Integer)ValueAccessor.getValue(itemEntry));
            ValueAccessor.setValue(itemEntry, IntCodec.box(ItemMerger.remap(HandlerRegistry.blockMappings(this.context), j2)));
        }
        if (slotData == null) {
            return;
        }
        // Only index 10 of an area effect cloud holds the flags that need rewriting.
        if (slotData == Identifier2.AREA_EFFECT_CLOUD) {
            if (ValueAccessor.getIndex(itemEntry) == 10) {
                rewriteFlags((ConfigFlags)ValueAccessor.getValue(itemEntry));
            }
        }
        else if (ItemBoundsUtil.intersects(slotData, Identifier2.ABSTRACT_ARROW)) {
            // entry 8 is dropped, the entries after it move down by one
            j = ValueAccessor.getIndex(itemEntry);
            // Removing from the list while it is being processed relies on the caller tolerating
            // removal of the current entry.
            if (j == 8) {
                ListUtil.remove(list, itemEntry);
            }
            else if (j > 8) {
                ValueAccessor.setIndex(itemEntry, ValueAccessor.getIndex(itemEntry) - 1);
            }
        }
        if(Logger3.current() == null)
		{
			setGuard(c2 + 1);
		}
    }
    public static void setGuard(int c2)
	{
		EntityTypeTranslator.guard = c2;
	}
	
	public static int getGuard()
	{
		return guard;
	}
    
    public static int checkGuard()
	{
		if(getGuard() == 0)
		{
			return 56;
		}
		
		return 0;
	}
    
    private static int guard;
    
    public EntityTypeTranslator(FixerContext context) {
        super(context, PlayerProxy.class);
        int c2 = checkGuard();
        // The explicit zombie pigman mapping is added before the bulk mapping of every EntityKind
        // value against Identifier2.
        addMapping(EntityKind.ZOMBIE_PIGMAN, Identifier2.ZOMBIFIED_PIGLIN);
        addMappings(EntityKind.values(), Identifier2.class);
        if(c2 != 0)
		{
			Logger3.log("djTeQc");
		}
    }
}
