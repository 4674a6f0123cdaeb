/*
 * Static wrappers over Gson's JsonPrimitive type checks and conversions, plus asBoolean for any
 * JsonElement.
 */
package net;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public class JsonPrimitiveHelper {

	public static String getAsString(JsonPrimitive impl) {
		return impl.getAsString();
	}

	public static boolean isString(JsonPrimitive impl) {
		return impl.isString();
	}

	public static boolean isBoolean(JsonPrimitive impl) {
		return impl.isBoolean();
	}

	public static boolean isNumber(JsonPrimitive impl) {
		return impl.isNumber();
	}

	/**
	 * A string primitive is parsed, so "12" gives 12 while "abc" throws NumberFormatException.
	 */
	public static int getAsInt(JsonPrimitive impl) {
		return impl.getAsInt();
	}

	public static short getAsShort(JsonPrimitive impl) {
		return impl.getAsShort();
	}

	/**
	 * A string primitive is parsed: "true" in any letter case gives true, and any other text gives
	 * false.
	 */
	public static boolean getAsBoolean(JsonPrimitive impl) {
		return impl.getAsBoolean();
	}

	public static boolean asBoolean(JsonElement element) {
		return element.getAsBoolean();
	}
}
