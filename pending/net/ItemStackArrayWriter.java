/*
 * Maps two ints and a block change record array, then replaces each record's block id in place
 * with the owner's mapped id. With non-null PacketUtil tokens, only the first record is remapped.
 */
package net;

class ItemStackArrayWriter extends Logger2
{
	final ContainerPacketRewriter owner;
	
	ItemStackArrayWriter(final ContainerPacketRewriter owner) {
		this.owner = owner;
	}
	
	@Override
	public void registerMap() {
		this.map(PacketField.INT);
		this.map(PacketField.INT);
		this.map(PacketField.BLOCK_CHANGE_RECORD_ARRAY);
		this.handler((ExceptionLoggingCallback)(wrapper -> {
			final String[] tokens = PacketUtil.getTokens();
			for (final BlockChange record : (BlockChange[])ConnectionHelper2.get(wrapper, PacketField.BLOCK_CHANGE_RECORD_ARRAY, 0)) {
				ValueUpdater.setBlockId(record, owner.mapBlockId(ValueUpdater.getBlockId(record)));
				if (tokens != null) {
					break;
				}
			}
		}));
	}
}
