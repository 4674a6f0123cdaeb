/*
 * Static getters and setters over an EntityEvent: its result, entity, target, x, y and z position
 * and cancelled flag, each a single forwarded call.
 */
package net;

public class EventAccessors {

	public static EventResult getResult(EntityEvent impl) {
		return impl.getResult();
	}
	
	public static Entity7 getEntity(EntityEvent impl) {
		return impl.getEntity();
	}
	
	public static EventTarget getTarget(EntityEvent impl) {
		return impl.getTarget();
	}
	
	public static void setCancelled(EntityEvent impl, boolean cancelled) {
		impl.setCancelled(cancelled);
	}
	
	public static double getX(EntityEvent impl) {
		return impl.getX();
	}
	
	public static double getY(EntityEvent impl) {
		return impl.getY();
	}
	
	public static double getZ(EntityEvent impl) {
		return impl.getZ();
	}
	
	public static boolean isCancelled(EntityEvent impl) {
		return impl.isCancelled();
	}
}
