/*
 * Forwards buffer creation to LWJGL BufferUtils, which returns direct buffers in native byte
 * order. It also keeps a static string that starts null and is set to the empty string when the
 * class loads.
 */
package net;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;

public class BufferHelper2 {
	public static IntBuffer createIntBuffer(int size) {
		return BufferUtils.createIntBuffer(size);
	}

	public static ByteBuffer createByteBuffer(int size) {
		return BufferUtils.createByteBuffer(size);
	}

	public static FloatBuffer createFloatBuffer(int size) {
		return BufferUtils.createFloatBuffer(size);
	}

	private static String defaultValue;

	static {
		if (getDefaultValue() == null) {
			setDefaultValue("");
		}
	}

	public static void setDefaultValue(String val) {
		defaultValue = val;
	}

	public static String getDefaultValue() {
		return defaultValue;
	}
}
