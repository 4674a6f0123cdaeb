/*
 * Serializes byte arrays as a var-int length followed by the raw bytes. On read, the declared
 * length is passed to Checks.check against the readable byte count before any array is allocated.
 */
package net;

import io.netty.buffer.ByteBuf;

public class ByteArraySerializer extends DataKey<byte[]> {
	private static final String typeName;
	// the length before the bytes, a var-int
	private static final PacketField<Integer> LENGTH_TYPE = DataKey.VAR_INT;

	static {
		char[] chars = ""
				.toCharArray();

		int k = '!';
		int i = 0;
		// the first character is always decoded, the rest while any remain
		do {
			chars[i] ^= k ^ (
					i % 7 == 0 ? 20
							: i % 7 == 1 ? 86
							: i % 7 == 2 ? 120
							: i % 7 == 3 ? 30
							: i % 7 == 4 ? 126
							: i % 7 == 5 ? 82
							: 18);
			i++;
		} while (i < chars.length);
		typeName = new String(chars).intern();
	}

	public ByteArraySerializer() {
		super("byte[]", byte[].class);
	}

	@Override
	public void write(ByteBuf buffer, byte[] value) throws Exception {
		// The length goes first so that read knows how many bytes follow; an empty array writes
		// only the length 0 and no body.
		FieldCodec.write(LENGTH_TYPE, buffer, value.length);
		ByteBufHelper.writeBytes(buffer, value);
	}

	@Override
	public byte[] read(ByteBuf buffer) throws Exception {
		int len = FieldCodec.read(LENGTH_TYPE, buffer);

		// Example: a declared length of 5 with only 3 readable bytes gives a false condition here,
		// before the array is created.
		Checks.check(ByteBufHelper.isReadableCount(buffer, len), typeName);

		byte[] array = new byte[len];
		ByteBufHelper.readBytesInto(buffer, array);
		return array;
	}
}
