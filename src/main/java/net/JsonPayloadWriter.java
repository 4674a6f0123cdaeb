/*
 * Copies a JSON string field to the output and parses it as an object. When the object has the
 * jsonKey member and ItemMerger's handlers are present, that member is processed with the owner's
 * scoreboard. The whole object is then written back into the string field. Otherwise the string
 * goes out as it was received.
 */
package net;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class JsonPayloadWriter extends Logger2
{
	final PlayPacketProtocol owner;
	/**
	 * Member name looked up in the parsed object; set once in the static initializer.
	 */
	private static final String jsonKey;
	
	JsonPayloadWriter(final PlayPacketProtocol owner) {
		this.owner = owner;
	}
	
	@Override
	public void registerMap() {
		this.handler((ExceptionLoggingCallback)(wrapper -> {
			final String json = (String)ConnectionHelper2.passthrough(wrapper, PacketField.STRING);
			final Logger2[] handlers = ItemMerger.getHandlers();
			final JsonObject jsonObject = (JsonObject)GsonParser.fromJson(GsonHolder.get(), json, JsonObject.class);
			final JsonElement element = JsonHelper4.getElement(jsonObject, JsonPayloadWriter.jsonKey);
			// If either value is missing, the packet is left as it was and the object is not
			// written back.
			if (handlers == null || element == null) {
				return;
			}
			JsonSerializer2.process(PlayPacketProtocol.scoreboardOf(owner), element);
			// Index 0 is the string copied above, and the object's text replaces it.
			ConnectionHelper2.set(wrapper, PacketField.STRING, 0, jsonObject.toString());
		}));
	}
	
	private static Exception passThrough(final Exception ex) {
		return ex;
	}
	
	static {
		// Decodes the obfuscated string constant
		final char[] chars = "".toCharArray();
		int i = 0;
		do {
			final int key;
			switch (i % 7) {
				case 0:
					key = 56;
					break;
				case 1:
					key = 20;
					break;
				case 2:
					key = 23;
					break;
				case 3:
					key = 16;
					break;
				case 4:
					key = 41;
					break;
				case 5:
					key = 57;
					break;
				default:
					key = 71;
					break;
			}
			chars[i] = (char)(chars[i] ^ (56 ^ key));
			++i;
		} while (i < chars.length);
		jsonKey = new String(chars).intern();
	}
}
