/*
 * Handles a packet by storing an integer on the connection's ConnectionStorage. With markers
 * unset, the value is 1 or 0 from the EnvChecks test. With markers set, the channel may be flushed
 * first and the value comes from the packet's integer field.
 */
package net;

class SlotUpdateHandler implements PacketHandler
{
	final SlotTextActionList target;

	SlotUpdateHandler(SlotTextActionList action)
	{
		this.target = action;
	}

	@Override
	public void run(Packet3 packet) throws Exception
	{
		Logger3[] markers = ArrayUtil2.getMarkers();
		int value = EnvChecks.isSorted(EnvState.getRegistryB()) ? 1 : 0;

		if (markers != null)
		{
			if (value != 0)
			{
				ActionHelper.flushChannel(packet);
			}

			value = IntegerUtils.unboxInt((Integer)ActionHelper.getField(packet, DataKey.INTEGER));
		}

		int result = value;
		ConnectionStorageAccess.setValue((ConnectionStorage)TypeCaster.getHandlerByClass(ActionHelper.getContext(packet), ConnectionStorage.class), result);
	}
}
