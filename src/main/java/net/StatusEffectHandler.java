/*
 * Decides whether to apply an effect from the clock, the packet's primary and secondary shorts,
 * and whether the target's NameComponent name equals marker. Applying adds a ComponentInitializer
 * under 22, clears both BYTE_FLAGS and sets the secondary short to -999.
 */
package net;

class StatusEffectHandler implements ExceptionLoggingCallback
{
	StatusEffectHandler(final TravelCriteria travelCriteria)
	{
		this.owner = travelCriteria;
	}

	final TravelCriteria owner;
	private static final String marker = "".intern();

	@Override
	public void run(Packet3 packet) throws Exception
	{
		final int time = Clock.getTime();
		final short primaryShort = ShortUtil.unboxShort((Short) ConnectionHelper2.get(packet, DataKey.PRIMARY_SHORT, 0));
		final short secondaryShort = ShortUtil.unboxShort((Short) ConnectionHelper2.get(packet, DataKey.SECONDARY_SHORT, 0));
		boolean effectActive = (time != 0) && (secondaryShort == 45) && (primaryShort == 0);

		final NameComponent nameComponent = (NameComponent) NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getTarget(packet), NameComponent.class);
		final String owner = NamedAccessors.getName(nameComponent);
		final boolean applyEffect;
		// At time zero only the name match counts. Otherwise, secondary 45 with primary 0 enables
		// the effect regardless of name, a name match enables secondary 4, and a name match above
		// 4 decrements the packet value.
		if(time == 0)
		{
			applyEffect = (owner != null) && owner.equals(marker);
		}
		else
		{
			final boolean targetMatches = (owner != null) && NamedAccessors.getName(nameComponent).equals(marker);
			if(targetMatches)
			{
				if(secondaryShort == 4)
				{
					effectActive = true;
				}
				if(secondaryShort > 4)
				{
					// Only the packet copy drops, for example from 7 to 6; the initializer below
					// still receives the local 7.
					ConnectionHelper2.set(packet, DataKey.SECONDARY_SHORT, 0, ShortUtil.boxShort((short) (secondaryShort - 1)));
				}
			}
			applyEffect = effectActive;
		}

		if(applyEffect)
		{
			final Packet3 packet1 = ConnectionHelper2.add(packet, 22, new ComponentInitializer(this, primaryShort, secondaryShort));
			ConnectionHelper2.getComponent(packet1, Message.class);
			ConnectionHelper2.set(packet, DataKey.BYTE_FLAGS, 0, ByteUtil.boxByte((byte) 0));
			ConnectionHelper2.set(packet, DataKey.BYTE_FLAGS, 1, ByteUtil.boxByte((byte) 0));
			ConnectionHelper2.set(packet, DataKey.SECONDARY_SHORT, 0, ShortUtil.boxShort((short) -999));
		}
	}
}
