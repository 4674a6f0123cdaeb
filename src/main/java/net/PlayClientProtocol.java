/*
 * Registers handlers for block entity data, chunk data, join game and respawn packets, and in init
 * attaches a LoginRequest2 handler to each connection. A static packet key, assigned at class load
 * when still null, decides whether init first checks for an existing handler.
 */
package net;

public class PlayClientProtocol extends Registry4<PacketType, ClientboundPacketSet, WindowAction, ServerboundPacketSet>
{
	private static String packetKey;

	static
	{
		if (getPacketKey() == null)
		{
			setPacketKey("");
		}
	}

    public PlayClientProtocol()
    {
        super(PacketType.class, ClientboundPacketSet.class, WindowAction.class, ServerboundPacketSet.class);
    }

    @Override
    protected void registerPackets()
    {
    	String key = getPacketKey();
        
        registerClientbound(PacketType.BLOCK_ENTITY_DATA, new BlockEntityDataHandler(this));
		registerClientbound(PacketType.CHUNK_DATA, new ChunkDataHandler(this));
		registerClientbound(PacketType.JOIN_GAME, new JoinGameHandler(this));
		registerClientbound(PacketType.RESPAWN, new RespawnHandler(this));
		
		if (Logger3.getMarker() == null)
		{
			setPacketKey("");
		}
    }

    @Override
    public void init(World4 connection)
    {
    	World4 target = connection;
    	
        String key = getPacketKey();
        
        // With a non-null key, a connection that already has a LoginRequest2 keeps it and the
        // method returns early. With a null key, a new LoginRequest2 is set on every call.
        if (key != null)
        {
        	if (TypeCaster.hasHandlerClass(connection, LoginRequest2.class))
            {
                return;
            }
        	
        	target = connection;
        }
        
        
        TypeCaster.setHandler(target, new LoginRequest2(connection));
    }

	public static void setPacketKey(String packetKey) {
		PlayClientProtocol.packetKey = packetKey;
	}

	public static String getPacketKey() {
		return packetKey;
	}
}
