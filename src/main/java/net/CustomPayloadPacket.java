/*
 * A packet holding two strings, payload and channel. write sends payload first and read reads back
 * in the same order, so the two methods must keep matching orders. read passes limits of 0x7FFF
 * (32767) for payload and 40 for channel to readString. handleMessage passes the packet to
 * PacketVisitorDispatcher.
 */
package net;

import java.io.IOException;

public class CustomPayloadPacket implements BufferSerializer<PacketVisitor> {

	private String payload;
	private String channel;

	/**
	 * This no-argument form leaves both fields null until read fills them.
	 */
	public CustomPayloadPacket() {
	}

	public CustomPayloadPacket(String payload, String channel) {
		this.payload = payload;
		this.channel = channel;
		// When the channel is longer than 40, the message is errorPrefix followed by the length; a
		// channel of 41 yields errorPrefix plus "41".
		if (Strings.length(channel) > 40) throw new IllegalArgumentException(StringBuilderHelper.appendString(StringBuilderHelper.appendInt(StringBuilderHelper.appendString(new StringBuilder(), errorPrefix), Strings.length(channel)), "").toString());
	}

	@Override
	public void read(PacketBuffer buffer) throws IOException {
		payload = PacketBufferHelper.readString(buffer, 0x7FFF);
		channel = PacketBufferHelper.readString(buffer, 40);
	}

	@Override
	public void write(PacketBuffer buffer) throws IOException {
		PacketBufferHelper.writeString(buffer, payload);
		PacketBufferHelper.writeString(buffer, channel);
	}

	@Override
	public void handleMessage(PacketVisitor handler) {
		PacketVisitorDispatcher.dispatch(handler, this);
	}

	private static final String errorPrefix;

	static {
		// The message prefix is stored XOR-encoded and decoded once at class load
		char[] chars = "".toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int key;
			// The key cycles through seven values by index % 7, and each char is XORed with 62 ^
			// key. Since XOR undoes itself, the same pass restores the stored chars.
			switch (index % 7) {
				case 0:
					key = 106;
					break;
				case 1:
					key = 5;
					break;
				case 2:
					key = 116;
					break;
				case 3:
					key = 30;
					break;
				case 4:
					key = 100;
					break;
				case 5:
					key = 36;
					break;
				default:
					key = 44;
					break;
			}
			chars[index] = (char) (chars[index] ^ (62 ^ key));
		}
		errorPrefix = new String(chars).intern();
	}

	public String getChannel() {
		return channel;
	}
	
	public String getPayload(){
		return payload;
	}

}
