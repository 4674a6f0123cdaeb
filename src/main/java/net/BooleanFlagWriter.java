/*
 * Maps an item and a boolean, then replaces a var-int hand value with a slot number. Hand 1
 * becomes slot 40 while FeatureToggle is inactive. In every other case the held slot stored in the
 * user's CounterComponent is written.
 */
package net;

class BooleanFlagWriter extends Logger2
{
	final FeatureToggle owner;
	
	BooleanFlagWriter(final FeatureToggle owner) {
		this.owner = owner;
	}
	
	@Override
	public void registerMap() {
		this.map(PacketField.ITEM);
		this.map(PacketField.BOOLEAN);
		final boolean active = FeatureToggle.isActive();
		this.handler((ExceptionLoggingCallback)(wrapper -> {
			final boolean currentlyActive = FeatureToggle.isActive();
			final int hand = IntegerUtils.intValue((Integer)ConnectionHelper2.read(wrapper, PacketField.VAR_INT));
			if (!currentlyActive && hand == 1) {
				ConnectionHelper2.write(wrapper, PacketField.VAR_INT, IntegerUtils.valueOf(40));
				return;
			}
			ConnectionHelper2.write(wrapper, PacketField.VAR_INT, IntegerUtils.valueOf(GenerationHelperUnused.getHeldSlot((CounterComponent)NetworkManagerUtils.getComponent(ConnectionHelper2.user(wrapper), CounterComponent.class))));
		}));
		// After the handler is registered, the toggle is flipped from its value at registration
		// time, unless Logger2.getToken() is non-null.
		if (Logger2.getToken() == null) {
			FeatureToggle.setActive(!active);
		}
	}
	
	private static Exception passThrough(final Exception ex) {
		return ex;
	}
}
