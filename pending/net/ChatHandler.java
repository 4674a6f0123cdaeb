/*
 * Rewrites the entity type id held in slot 1 of a packet's INT_VALUES. It resolves the id to a
 * FishType, passes the packet, slot 0 and that type to the owner's owner, then stores the id's
 * index in the owner's owner's registry into slot 1.
 */
package net;

class ChatHandler implements ExceptionLoggingCallback
{
	ChatHandler(final BulkHandler bulkHandler)
	{
		super();
		this.owner = bulkHandler;
	}

	final BulkHandler owner;
	private static final String marker = "".intern();

	@Override
	public void run(final Packet3 packet) throws Exception
	{
		final Logger2[] logger2s = SpawnRegistry.entries();
		final int entityTypeId = IntegerUtils.unboxInt((Integer) ConnectionHelper2.get(packet, DataKey.INT_VALUES, 1));
		final FishType entityType = ItemRegistryFacade.lookupById(entityTypeId);
		this.owner.owner.update(packet, IntegerUtils.unboxInt((Integer) ConnectionHelper2.get(packet, DataKey.INT_VALUES, 0)), entityType);
		final int index = IndexUtil.indexOf(ServerAccess.getRegistry(this.owner.owner), entityTypeId);
		// An id not found in the registry is replaced by the id read from the looked-up tag. The
		// exception is when SpawnRegistry has entries and no tag is found: then a warning is
		// logged and the packet's channel is flushed.
		if(index == -1)
		{
			final ResultRef posTag = ServerAccess.lookup(this.owner.owner, entityType);
			if((logger2s != null) && (posTag == null))
			{
				LogUtil.warn(LogHelper.getLogger(LogDirectory.getDirectory()), StringBuilderHelper.appendObject(StringBuilderHelper.appendString(StringBuilderHelper.appendInt(StringBuilderHelper.appendString(new StringBuilder(), marker), entityTypeId), ""), entityType).toString());
				ConnectionHelper2.flushChannel(packet);
			}
			else
			{
				ConnectionHelper2.set(packet, DataKey.INT_VALUES, 1, IntegerUtils.boxInt(NbtTagHelper.readId(posTag)));
			}
			// When SpawnRegistry has entries, the method returns here so the index write below is
			// skipped.
			if(logger2s != null)
			{
				return;
			}
		}

		ConnectionHelper2.set(packet, DataKey.INT_VALUES, 1, IntegerUtils.boxInt(index));
	}
}
