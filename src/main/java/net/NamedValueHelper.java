/*
 * Reads the value and description members of a FieldAlias.
 */
package net;

public class NamedValueHelper {
	
	public static String getValue(FieldAlias impl) {
		return impl.value();
	}
	
	public static String getDescription(FieldAlias impl) {
		return impl.description();
	}
}
