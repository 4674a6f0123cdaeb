/*
 * Static wrappers that read or set an OpenNBT IntTag's value; both getters return the same boxed
 * Integer.
 */
package net;

import com.github.steveice10.opennbt.tag.builtin.IntTag;

public class IntTagAccessor {

	public static Integer getIntValue(IntTag intTag) {
		return intTag.getValue();
	}

	public static Integer getValue(IntTag intTag) {
		return intTag.getValue();
	}
	
	public static void setIntValue(IntTag intTag, int value) {
		intTag.setValue(value);
	}
}
