/*
 * Message carrying one long timestamp: read and write move it through a PacketBuffer as a single
 * long, and handleMessage passes it with its Canvas to EventDispatcher4.draw.
 */
package net;

import java.io.IOException;

public class TimestampMessage implements BufferSerializer<Canvas>
{
	public long timestamp;

	/**
	 * Leaves timestamp at zero until read fills it.
	 */
	public TimestampMessage()
	{}

	public TimestampMessage( long time )
	{
		this.timestamp = time;
	}

	@Override
	public void read( PacketBuffer packetbuffer ) throws IOException
	{
		timestamp = PacketBufferHelper.readLong( packetbuffer );
	}

	@Override
	public void write( PacketBuffer packetbuffer ) throws IOException
	{
		PacketBufferHelper.writeLong( packetbuffer, timestamp );
	}

	@Override
	public void handleMessage( Canvas minigame )
	{
		EventDispatcher4.draw( minigame, this );
	}
}
