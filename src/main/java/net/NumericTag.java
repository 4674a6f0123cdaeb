/*
 * Base for tags that expose one number through six primitive conversions.
 */
package net;

public abstract class NumericTag extends Tag2 {
	public abstract long asLong();
	
	public abstract int asInt();
	
	public abstract short asShort();
	
	public abstract byte asByte();
	
	public abstract double asDouble();
	
	public abstract float asFloat();
}
