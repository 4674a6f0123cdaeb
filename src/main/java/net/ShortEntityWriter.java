/*
 * Copies a short slot value to the output and stores it as the held slot in the user's
 * CounterComponent, where BooleanFlagWriter reads it back.
 */
package net;

class ShortEntityWriter extends Logger2
{
	final FeatureToggle owner;
	
	ShortEntityWriter(final FeatureToggle owner) {
		this.owner = owner;
	}
	
	@Override
	public void registerMap() {
		this.handler((ExceptionLoggingCallback)(wrapper -> {
			final short slot = ShortUtil.shortValue((Short)ConnectionHelper2.passthrough(wrapper, PacketField.SHORT));
			GenerationHelperUnused.setHeldSlot((CounterComponent)NetworkManagerUtils.getComponent(ConnectionHelper2.user(wrapper), CounterComponent.class), slot);
		}));
	}
}
