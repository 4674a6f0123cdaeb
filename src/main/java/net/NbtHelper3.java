/*
 * Static wrappers over OpenNBT's NBTIO for reading and writing a single tag, plus a static
 * initialized flag.
 */
package net;

import com.github.steveice10.opennbt.NBTIO;
import com.github.steveice10.opennbt.tag.builtin.Tag;

import java.io.DataInput;
import java.io.DataOutput;

public class NbtHelper3
{
	public static Tag readTag(DataInput input) {
		return NBTIO.readTag(input);
	}
	public static void writeTag(DataOutput output, Tag tag) {
		NBTIO.writeTag(output, tag);
	}
	private static boolean initialized;
	public static void setInitialized(boolean initialized) {
		NbtHelper3.initialized = initialized;
	}
	public static boolean isInitialized() {
		return initialized;
	}
	public static boolean needsInitialization() {
		if (isInitialized()) return false;
		return true;
	}
	static {
		// At class load initialized is false, so needsInitialization returns true and this call is
		// skipped; the flag stays false until setInitialized is called.
		if (!needsInitialization()) setInitialized(true);
	}
}
