/*
 * Rewrites a list of keyed entries in a packet. The leading var-int and the int count pass
 * through. Each key is looked up in the protocol's mapping data and written back as its mapped
 * name, or with a fixed prefix removed when no mapping exists. Each entry's double and its
 * modifier records (UUID, double, byte) are copied unchanged. When ItemSlotHandler.getTokens()
 * returns non-null, only the first entry is handled before the handler returns.
 */
package net;

class ChatPrefixStripper extends Logger2
{
	final SessionProvider owner;
	/**
	 * Text removed from keys; set once in the static initializer.
	 */
	private static final String prefix;
	
	ChatPrefixStripper(final SessionProvider owner) {
		this.owner = owner;
	}
	
	@Override
	public void registerMap() {
		this.handler((ExceptionLoggingCallback)(wrapper -> {
			final String[] tokens = ItemSlotHandler.getTokens();
			ConnectionHelper2.passthrough(wrapper, PacketField.VAR_INT);
			// The count is copied to the output and bounds the loop, so a count of zero leaves
			// every entry field untouched.
			final int count = IntegerUtils.intValue((Integer)ConnectionHelper2.passthrough(wrapper, PacketField.INT));
			for (int i = 0; i < count; ++i) {
				final String key = (String)ConnectionHelper2.read(wrapper, PacketField.STRING);
				final String mapped = (String)MapHelper2.get(FlagHolder.getMappings(EntityAccessUtils.getMappingData((PlayPacketProtocol)SessionProvider.getProtocol(owner))), key);
				final String name;
				// A mapped name wins when one exists; an unmapped key keeps its own text with
				// every literal occurrence of prefix removed.
				if (tokens != null) {
					name = StringUtils2.replaceLiteral(mapped, (CharSequence)ChatPrefixStripper.prefix, (CharSequence)"");
				}
				else if (mapped != null) {
					name = mapped;
				}
				else {
					name = StringUtils2.replaceLiteral(key, (CharSequence)ChatPrefixStripper.prefix, (CharSequence)"");
				}
				ConnectionHelper2.write(wrapper, PacketField.STRING, name);
				ConnectionHelper2.passthrough(wrapper, PacketField.DOUBLE);
				// Every modifier record is copied so the read position lands on the next entry's
				// key.
				for (int modifiers = IntegerUtils.intValue((Integer)ConnectionHelper2.passthrough(wrapper, PacketField.VAR_INT)), j = 0; j < modifiers; ++j) {
					ConnectionHelper2.passthrough(wrapper, PacketField.UUID);
					ConnectionHelper2.passthrough(wrapper, PacketField.DOUBLE);
					ConnectionHelper2.passthrough(wrapper, PacketField.BYTE);
					if (tokens != null) {
						break;
					}
				}
				if (tokens != null) {
					return;
				}
			}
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
					key = 98;
					break;
				case 1:
					key = 10;
					break;
				case 2:
					key = 61;
					break;
				case 3:
					key = 53;
					break;
				case 4:
					key = 27;
					break;
				case 5:
					key = 102;
					break;
				default:
					key = 10;
					break;
			}
			chars[i] = (char)(chars[i] ^ (58 ^ key));
			++i;
		} while (i < chars.length);
		prefix = new String(chars).intern();
	}
}
