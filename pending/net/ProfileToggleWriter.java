/*
 * Cancels the packet and sets the flag on the connection user's CounterComponentHolder to true,
 * leaving that stored flag as the packet's only effect.
 */
package net;

class ProfileToggleWriter extends Logger2
{
	final Renderable owner;
	
	ProfileToggleWriter(final Renderable owner) {
		this.owner = owner;
	}
	
	@Override
	public void registerMap() {
		this.handler((ExceptionLoggingCallback)(wrapper -> {
			ConnectionHelper2.cancel(wrapper);
			BooleanAccessor.setFlag((CounterComponentHolder)NetworkManagerUtils.getComponent(ConnectionHelper2.user(wrapper), CounterComponentHolder.class), true);
		}));
	}
}
