package net;

import com.google.common.base.Predicate;

import java.util.Iterator;
import java.util.Map;

/**
 * Guava predicate that accepts a block state when it belongs to one container's block and every
 * property test added through with accepts that state's value. of builds it from a block, with
 * chains tests, and apply checks them.
 */
public class StatePropertyPredicate implements Predicate<BlockState> {

	private final BlockStateContainer container;
	private final Map<IProperty, Predicate> predicates = MapFactory3.newHashMap();
	/**
	 * Text placed between the container and the property in the message that with throws.
	 */
	private static final String errorPrefix;

	static {
		// decode the message text in place
		char[] data = "".toCharArray();
		int i = 0;
		do {
			data[i] ^= (char) (107 ^ (i % 7 == 0 ? 0x31 : i % 7 == 1 ? 0x76 : i % 7 == 2 ? 0x18 : i % 7 == 3 ? 0x55 : i % 7 == 4 ? 0x6C : i % 7 == 5 ? 0x52 : 0x27));
		} while (++i < data.length);
		errorPrefix = new String(data).intern();
	}
	
	private StatePropertyPredicate(BlockStateContainer blockStateContainer) {
		this.container = blockStateContainer;
	}

	public static StatePropertyPredicate of(Block3 block) {
		return new StatePropertyPredicate(BlockFactory.getSound(block));
	}

	@Override
	public boolean apply(BlockState iBlockState) {
		// A null state, or one from another block, is rejected before any property test runs.
		if (iBlockState == null || !BlockStates.getBlock(iBlockState).equals(BlockStateBuilder.getHolder(this.container)))
			return false;
		Iterator iter = SetOps
				.iterator(MapHelper2.entries(this.predicates));
		// With no tests added this loop does nothing, so any state of the block passes.
		while (IteratorUtil.hasNext(iter)) {
			Map.Entry me = (Map.Entry) IteratorUtil.next(iter);
			IProperty iproperty = (IProperty) EntryUtil.getKey(me);
			Comparable acomparable = BlockStates.getValue(iBlockState, iproperty);
			if (!((Predicate) EntryUtil.getValue(me)).apply(acomparable))
				return false;
		}
		return true;
	}

	public <V extends Comparable<V>> StatePropertyPredicate with(IProperty<V> propertyIn,
			Predicate<? extends V> ptr) {
		// Only properties the container lists are accepted; with returns this so calls chain, as
		// in of(block).with(a, p).with(b, q).
		if (!CollectionHelper.contains(BlockStateBuilder.getCollection(this.container), propertyIn)) {
			throw new IllegalArgumentException(
					StringUtil.appendObject(StringUtil
							.append(StringUtil.appendObject(new StringBuilder(), this.container), errorPrefix),
							propertyIn).toString());
		}
		MapHelper2.putValue(this.predicates, propertyIn, ptr);
		return this;
	}
}
