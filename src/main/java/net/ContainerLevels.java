package net;

/**
 * The signal a comparator reads from a block entity with slots: 0 when they are empty, 15 when
 * every slot is full, at least 1 while any item is in them, in proportion between.
 */
public class ContainerLevels {
	public static int calculate(TileEntity entity) {
		if (!(entity instanceof SlotContainer)) {
			return 0;
		}
		SlotContainer container = (SlotContainer)entity;
		if (container.getSize() == 0) {
			return 0;
		}
		float fullness = 0.0F;
		for (int i = 0; i < container.getSize(); ++i) {
			ItemStack stack = container.getItem(i);
			if (stack != null) {
				fullness += (float)stack.stackSize / (float)Math.min(container.getCount(), stack.getMaxStackSize());
			}
		}
		return (int)Math.ceil(fullness / container.getSize() * 15.0F);
	}
}
