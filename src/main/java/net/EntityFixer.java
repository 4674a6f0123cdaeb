package net;

import java.util.List;

public class EntityFixer extends AbstractDataFixer {

	// Allocates the temp buffer if none is set.
	static {
		if (getTempBuffer() == null)
			setTempBuffer(new int[4]);
	}

	/**
	 * Class Constructor.
	 */
	public EntityFixer(ProtocolState structure) {
		super(structure, PlayerView.class);
	}

	/**
	 * Converts a single entry of the specified entity.
	 * @param id the id of the entry being converted.
	 * @param tagCompound the entity kind the entry belongs to.
	 * @param listTag the entry being converted.
	 * @param concrete the entity's data list.
	 * @param convertTo the destination context.
	 */
	@Override
	public void convertEntity(int id, TreeNode tagCompound, ListEntry2 listTag, List<ListEntry2> concrete, Context2 convertTo) throws Exception {
		// Registers a slot handler for slot entries and remaps block ids. Without the temp buffer, slot entries
		// are remapped as block ids instead.
		boolean remapBlockId;
		if (tempBuffer == null)
			remapBlockId = ValueAccessor.getType(listTag) == ValueKind.Slot;
		else if (ValueAccessor.getType(listTag) == ValueKind.Slot) {
			DefaultSettings3.registerHandler((Slot3)ValueAccessor.getValue(listTag));
			remapBlockId = false;
		}
		else
			remapBlockId = ValueAccessor.getType(listTag) == ValueKind.BlockID;

		// Injects the fix into the collected BlockID.
		if (remapBlockId) {
			int blockID = IntegerUtils.unboxInt((Integer)ValueAccessor.getValue(listTag));
			ValueAccessor.setValue(listTag, IntegerUtils.boxInt(ItemMerger.merge(HandlerRegistry.getHandler(dataVersion), blockID)));
		}

		if (tagCompound == null) return;

		if (tempBuffer != null) {
			// Living entities: values above 11 are raised by one.
			if (ValueAccessor.getInt(listTag) > 11 && ItemBoundsUtil.intersects(tagCompound, EntityKind.LIVINGENTITY))
				ValueAccessor.setValue(listTag, ValueAccessor.getInt(listTag) + 1);

			// Wolves: the entry of 18 is dropped, higher values are lowered by one.
			if (ItemBoundsUtil.intersects(tagCompound, EntityKind.WOLF)) {
				if (ValueAccessor.getInt(listTag) == 18)
					ListUtil2.remove(concrete, listTag);
				else if (ValueAccessor.getInt(listTag) > 18)
					ValueAccessor.setValue(listTag, ValueAccessor.getInt(listTag) - 1);
				return;
			}
		}

		// Without the temp buffer, non-zero values stop the conversion unless they are above 18, in which
		// case they are lowered by one.
		else if (ValueAccessor.getInt(listTag) != 0) {
			if (ValueAccessor.getInt(listTag) <= 18)
				return;
			ValueAccessor.setValue(listTag, ValueAccessor.getInt(listTag) - 1);
		}

		// Area effect clouds convert the config of entries with a value of 10.
		if (tagCompound == EntityKind.AREA_EFFECT_CLOUD && ValueAccessor.getInt(listTag) == 10)
			convertConfig((ConfigFlags)ValueAccessor.getValue(listTag));
	 }

	/**
	 * The particle of an area effect cloud's entry. The repo gives no particle mapping for this
	 * protocol, so it is kept as it is (as EntityRewriterBase.rewriteParticle does).
	 */
	private void convertConfig(ConfigFlags particle) {
	}

	/**
	 * Returns the converted ID to be written into the context.
	 * @param id the ID being written into the context.
	 * @return the converted ID to be written into the context.
	 */
	@Override
	public int mapId(int id) {
		return SpawnPacketRegistry2.adjustIndex(id);
	}

	@Override
	protected TreeNode createEntity(int id) {
		return EntityFactory.create(id);
	}

	/**
	 * Replaces the currently cached temp buffer with the specified one.
	 * @param buffer the new buffer to be cached.
	 */
	public static void setTempBuffer(int[] buffer) {
		EntityFixer.tempBuffer = buffer;
	}

	/**
	 * Returns the currently cached temp buffer.
	 * @return the currently cached temp buffer.
	 */
	public static int[] getTempBuffer() {
		return tempBuffer;
	}

	private static int[] tempBuffer;
}
