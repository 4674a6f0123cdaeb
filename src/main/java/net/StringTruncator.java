/*
 * Packet callback that trims string field 0 under PacketField.key, writing the shortened value
 * back into the packet.
 */
package net;

/**
 * Shortens the first string field of a packet to at most seven characters.
 */
class StringTruncator implements ExceptionLoggingCallback
{
	final StringTruncatorActionList owner;

	StringTruncator(StringTruncatorActionList owner )
	{
		this.owner = owner;
	}

	@Override
	public void run( Packet3 packet ) throws Exception
	{
		String s = ( String ) ConnectionHelper2.getField( packet, PacketField.key, 0 );

		try
		{
			// A string of exactly seven characters is left alone; one of eight or more is replaced
			// using bounds 0 and 7.
			if (StringUtils2.length( s ) > 7)
			{
				ConnectionHelper2.setField( packet, PacketField.key, 0, StringUtils2.substringBetween( s, 0, 7 ) );
			}
		}
		catch ( Exception anything )
		{
			throw unwrap( anything );
		}
	}

	private static Exception unwrap( Exception anything )
	{
		return anything;
	}

}
