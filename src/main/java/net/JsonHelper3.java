/*
 * Forwards a Gson JsonElement to JsonBinder to fill the given Context2.
 */
package net;

import com.google.gson.JsonElement;

public class JsonHelper3 {
	public static void populate(JsonElement val, Context2 target) {
		JsonBinder.populate(val, target);
	}
}
