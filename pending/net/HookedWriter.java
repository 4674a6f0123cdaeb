/*
 * Maps two var-ints, three ints and two floats, sending the last float through ParentNode's
 * mapper, then runs the handler that AxHelper builds from the hook.
 */
package net;

class HookedWriter extends Logger2
{
	final HookSource hook;
	final ParentNode owner;
	
	HookedWriter(final ParentNode owner, final HookSource hook) {
		this.owner = owner;
		this.hook = hook;
	}
	
	@Override
	public void registerMap() {
		this.map(PacketField.VAR_INT);
		this.map(PacketField.VAR_INT);
		this.map(PacketField.INT);
		this.map(PacketField.INT);
		this.map(PacketField.INT);
		this.map(PacketField.FLOAT);
		this.map(PacketField.FLOAT, ParentNode.getMapper());
		this.handler(AxHelper.createHandler(hook));
	}
}
