package net;

/**
 * Callback that reads a packet's ACTION field and flushes the packet's channel through
 * ConnectionHelper2 when the action equals 1. Any exception from the flush is rethrown unchanged.
 */
class ItemActionWrapper implements ExceptionLoggingCallback
{
	final SetSlotActionList list;

	ItemActionWrapper(SetSlotActionList list)
	{
		this.list = list;
	}

	@Override
	public void run(Packet3 packet) throws Exception
	{
		int action = IntegerUtils.unboxInt((Integer)ConnectionHelper2.getValue(packet, PacketField.ACTION));

		try
		{
			if (action == 1)
			{
				ConnectionHelper2.flushChannel(packet);
			}
		}
		catch (Exception e)
		{
			throw passThrough(e);
		}
	}

	private static Exception passThrough(Exception e)
	{
		return e;
	}
}
