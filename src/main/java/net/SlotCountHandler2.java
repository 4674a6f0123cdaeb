/*
 * Registers a handler that compares the packet's first string field with decodedTag, ignoring
 * case, and on a match walks a counted list of entries. Every item in an entry is read, passed
 * through the owner's handleItem, and the result written back; the other fields of each entry are
 * passed through in order.
 */
package net;

class SlotCountHandler2 extends Logger2
{
    final SlotOwner owner;
	private static final String decodedTag;
	
	/**
	 * Builds decodedTag once at class load by XORing each char with a constant chosen by its
	 * position modulo 7, then interning the result.
	 */
	static
	{
		char[] decoded = "".toCharArray();
		int i;
		char[] chars = decoded;
		int length = chars.length;
		char[] chars1 = chars;

		for (i = 0; length > i; ++i)
			{
				char c = chars[i];
				switch (i % 7)
					{
						case 0:
							chars1[i] = (char)(c ^ 18 ^ 52);
							break;

						case 1:
							chars1[i] = (char)(c ^ 18 ^ 86);
							break;

						case 2:
							chars1[i] = (char)(c ^ 18 ^ 120);
							break;

						case 3:
							chars1[i] = (char)(c ^ 18 ^ 22);
							break;

						case 4:
							chars1[i] = (char)(c ^ 18 ^ 21);
							break;

						case 5:
							chars1[i] = (char)(c ^ 18 ^ 109);
							break;

						default:
							chars1[i] = (char)(c ^ 18 ^ 116);
					}
			}

		decodedTag = (new String(chars1)).intern();
	}
	
    SlotCountHandler2(SlotOwner owner)
    {
        this.owner = owner;
    }

    @Override
    public void registerMap()
    {
        this.map(PacketField.STRING);
        this.handler((PacketHandler) packet ->
        {
			// decodedTag is the receiver, so a null string field yields false rather than an
			// exception.
			boolean flag = decodedTag.equalsIgnoreCase((String)ConnectionHelper2.get(packet, PacketField.STRING, 0));
	
			if (flag)
			{
				// An int is passed over first, then an unsigned byte read as a Short gives the
				// entry count, e.g. 3 means three loop passes.
				ConnectionHelper2.passthrough(packet, PacketField.INT);
				int i = ((Short)ConnectionHelper2.passthrough(packet, PacketField.UNSIGNED_BYTE)).shortValue();
	
				for (int j = 0; j < i; ++j)
				{
					// Each entry holds two items that are always rewritten, a boolean, a third
					// item only when that boolean is true, then a boolean and two ints; this order
					// follows the entry layout.
					ConnectionHelper2.write(packet, PacketField.ITEM, this.owner.handleItem((Slot3)ConnectionHelper2.read(packet, PacketField.ITEM)));
					ConnectionHelper2.write(packet, PacketField.ITEM, this.owner.handleItem((Slot3)ConnectionHelper2.read(packet, PacketField.ITEM)));
					boolean flag1 = BooleanConverter.toBoolean((Boolean)ConnectionHelper2.passthrough(packet, PacketField.BOOLEAN));
	
					if (flag1)
					{
						ConnectionHelper2.write(packet, PacketField.ITEM, this.owner.handleItem((Slot3)ConnectionHelper2.read(packet, PacketField.ITEM)));
					}
	
					ConnectionHelper2.passthrough(packet, PacketField.BOOLEAN);
					ConnectionHelper2.passthrough(packet, PacketField.INT);
					ConnectionHelper2.passthrough(packet, PacketField.INT);
				}
			}
        });
    }
}
