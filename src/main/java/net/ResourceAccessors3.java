/*
 * Getters for a ResourceEntry's label and active flag, and for a SelectableEntry's code and
 * isBidirectional flag under the names getKey and getTextFlag.
 */
package net;

public class ResourceAccessors3 {

	public static String getLabel(ResourceEntry impl) {
		return impl.getLabel();
	}
	
	public static boolean isActive(ResourceEntry impl) {
		return impl.isActive();
	}
	
	public static String getKey(SelectableEntry entry) {
		return entry.getCode();
	}
	
	public static boolean getTextFlag(SelectableEntry entry) {
		return entry.isBidirectional();
	}
}
