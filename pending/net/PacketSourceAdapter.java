/*
 * Adapts a Holder2 owner to NamedPacketHolder: getPacket asks Holder2.packetOf for the owner's
 * packet on every call, while getName returns one static name that is decoded and interned when
 * the class loads.
 */
package net;

class PacketSourceAdapter implements NamedPacketHolder<Object>{
	
	final Holder2 owner;
	private static final String name;
	
	static
	{
		char[] chars = "".toCharArray();
		int i = 0;
		// A string of at most one character is decoded once before its length is checked.
		boolean decodeFirst = chars.length <= 1;

		while (decodeFirst || i < chars.length)
		{
			decodeFirst = false;
			char key;

			switch (i % 7)
			{
				case 0:
					key = 91;
					break;

				case 1:
					key = 1;
					break;

				case 2:
					key = 83;
					break;

				case 3:
					key = 89;
					break;

				case 4:
					key = 52;
					break;

				case 5:
					key = 99;
					break;

				default:
					key = 27;
			}

			// Each character is XORed with 7 XOR the key picked by its index modulo 7, so the
			// seven keys repeat every seven characters.
			chars[i] = ((char)(chars[i] ^ (7 ^ key)));
			++i;
		}

		// Interning gives every instance one shared canonical name string.
		name = (new String(chars)).intern();
	}
	PacketSourceAdapter(Holder2 owner){
		this.owner = owner;
	}
	
	@Override
	public BufferSerializer getPacket()
	{
		return Holder2.packetOf(this.owner);
	}
	
	@Override
	public String getName()
	{
		return name;
	}
}
