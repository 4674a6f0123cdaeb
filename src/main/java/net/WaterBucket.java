package net;

/**
 * The layers of a BucketItem stack: a count kept in its BlockEntity tag.
 */
public class WaterBucket {
	public static int countLayers(ItemStack stack) {
		NbtCompound tag = stack.getSubCompound("BlockEntity");
		return tag == null ? 0 : tag.getInt("layers");
	}

	public static void removeLayer(ItemStack stack) {
		NbtCompound tag = stack.getSubCompound("BlockEntity");
		if (tag != null && tag.getInt("layers") > 0) {
			tag.setInt("layers", tag.getInt("layers") - 1);
		}
	}
}
