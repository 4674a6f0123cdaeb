/*
 * Maps an unsigned byte and two shorts, then adjusts the second short for property ids 4 to 6.
 * Values above 11 drop by one, for example 14 becomes 13, and 11 becomes 9. With non-null tokens,
 * the range check is only property > 4, and values above 11 are left alone.
 */
package net;

class ShortRangeWriter extends Logger2
{
	final ItemSlotHandler owner;
	
	ShortRangeWriter(final ItemSlotHandler owner) {
		this.owner = owner;
	}
	
	@Override
	public void registerMap() {
		this.map(PacketField.UNSIGNED_BYTE);
		this.map(PacketField.SHORT);
		this.map(PacketField.SHORT);
		this.handler((ExceptionLoggingCallback)(wrapper -> {
			final String[] tokens = ItemSlotHandler.getTokens();
			final short property = ShortUtil.shortValue((Short)ConnectionHelper2.get(wrapper, PacketField.SHORT, 0));
			// Only properties 4 to 6 are adjusted
			if (tokens != null) {
				if (property > 4) {
					return;
				}
			}
			else if (property < 4 || property > 6) {
				return;
			}
			// Index 1 is the second short, the value; index 0 holds the property id.
			short value = ShortUtil.shortValue((Short)ConnectionHelper2.get(wrapper, PacketField.SHORT, 1));
			if (tokens == null && value > 11) {
				--value;
				ConnectionHelper2.set(wrapper, PacketField.SHORT, 1, ShortUtil.valueOf(value));
				return;
			}
			if (value == 11) {
				ConnectionHelper2.set(wrapper, PacketField.SHORT, 1, ShortUtil.valueOf((short)9));
			}
		}));
	}
	
	private static Exception passThrough(final Exception ex) {
		return ex;
	}
}
