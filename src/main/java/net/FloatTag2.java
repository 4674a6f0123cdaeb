/*
 * Holds one float as a numeric tag with type id 5. Writing serializes it; loading charges a fixed
 * 96 to the read limiter and then reads it back. The NumericTag accessors convert the value to the
 * other primitive widths.
 */
package net;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class FloatTag2 extends NumericTag {
	private float value;
	
	/**
	 * Leaves value at 0.0f until load fills it in.
	 */
	FloatTag2() {
		
	}
	
	public FloatTag2(float value) {
		this.value = value;
	}
	
	@Override
	void write(DataOutput output) throws IOException {
		DataOutputUtil.writeFloat(output, value);
	}
	
	@Override
	void load(DataInput input, int i, ReadLimiter tracker) throws IOException {
		// The fixed cost is charged before the float is read.
		ValueSetHelper.applyLong(tracker, 96L);
		this.value = DataInputUtil.readFloat(input);
	}
	
	@Override
	public byte getTypeId() {
		return 5;
	}
	
	@Override
	public String toString() {
		return StringBuilderHelper.appendString(StringBuilderHelper.appendFloat(StringBuilderHelper.appendString(new StringBuilder(), ""), this.value), "f").toString();
	}
	
	@Override
	public Tag2 copy() {
		return new FloatTag2(this.value);
	}
	
	@Override
	public boolean equals(Object object ) {
		if(super.equals(object)) {
			// This cast relies on super.equals having matched the class first.
			FloatTag2 floatTag = (FloatTag2)object;
			// Primitive comparison means NaN never equals itself, and 0.0f equals -0.0f.
			return this.value == floatTag.value;
		} else {
			return false;
		}
	}
	
	@Override
	public int hashCode() {
		return super.hashCode() ^ FixedPointCodec.hashFloat(this.value);
	}
	
	@Override
	public long asLong() {
		// A Java cast truncates toward zero, so -1.5f gives -1.
		return (long)this.value;
	}
	
	@Override
	public int asInt() {
		return MathHelper2.floor(this.value);
	}
	
	@Override
	public short asShort() {
		return (short)(MathHelper2.floor(this.value) & '\uffff');
	}
	
	@Override
	public byte asByte() {
		// Keeps the low 8 bits of the floored value, so 300 becomes 44.
		return (byte) (MathHelper2.floor(this.value) & 0xff);
	}
	
	@Override
	public double asDouble() {
		return (double)this.value;
	}
	
	@Override
	public float asFloat() {
		return this.value;
	}
	
}
