/*
 * Rewrites a packet holding a list of names, stream fields in order. The byte at field index 0
 * picks the layout: modes 0 and 2 first pass three strings and a byte, while modes 0, 3 and 4
 * carry a short count. Names are then reread, cut to 16 characters, deduplicated and written back
 * with a new count.
 */
package net;

import java.util.ArrayList;
import java.util.Iterator;

class StringListCodec implements ExceptionLoggingCallback
{

	final StringListRemapper owner;

	StringListCodec(final StringListRemapper owner)
	{
		this.owner = owner;
	}

	@Override
	public void run(Packet3 packet) throws Exception
	{
		final String level = EntityHelper3.getToken();
		final byte dirPacked = ByteUtil.unboxByte((Byte) ConnectionHelper2.get(packet, PacketField.BYTE, 0));

		if (level == null && (dirPacked == 0 || dirPacked == 2))
		{
			ConnectionHelper2.passthrough(packet, PacketField.STRING);
			ConnectionHelper2.passthrough(packet, PacketField.STRING);
			ConnectionHelper2.passthrough(packet, PacketField.STRING);
		}
		if (level != null || dirPacked == 0 || dirPacked == 2)
			ConnectionHelper2.passthrough(packet, PacketField.BYTE);

		// Without a token, mode 1 and any mode other than 0, 3 or 4 has no list, so the method
		// returns here.
		final short count;
		if (level != null)
			count = dirPacked;
		else if (dirPacked == 0 || dirPacked == 3 || dirPacked == 4)
			count = ShortUtil.unboxShort((Short) ConnectionHelper2.read(packet, PacketField.SHORT));
		else
			return;

		final ArrayList<String> list = new ArrayList<>();
		for (int i = 0; i < count; ++i)
		{
			String name = (String) ConnectionHelper2.read(packet, PacketField.STRING);
			if (level != null)
				break;
			if (name != null)
			{
				// Example: a 20-character name keeps characters 0 to 15; a name already kept is
				// skipped, so the written count can fall below the read one.
				if (StringUtils2.length(name) > 16)
					name = StringUtils2.substringBetween(name, 0, 16);
				if (!ListUtil2.contains(list, name))
				{
					ListUtil2.add(list, name);
				}
			}
		}
		// with a token the loop stops after its first read and the size is not written
		if (level == null || count <= 0)
			ConnectionHelper2.write(packet, PacketField.SHORT, ShortUtil.boxShort((short) ListUtil2.size(list)));
		Iterator<String> iterator = ListUtil2.iterator(list);
		do
		{
			if (!IteratorUtil.hasNext(iterator))
			{
				break;
			}
			String value_ = (String) IteratorUtil.next(iterator);
			ConnectionHelper2.write(packet, PacketField.STRING, value_);
		}
		while (level == null);
	}

}
