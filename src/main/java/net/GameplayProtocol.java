/*
 * Registers HeroCriteria for JOIN_GAME and ConditionalCriteria for SOUND. The registry uses the
 * same clientbound and serverbound packet sets in both generic positions. A static Logger3 array
 * is exposed through a getter and setter.
 */
package net;

public class GameplayProtocol extends Registry4<ClientboundPacketSet, ClientboundPacketSet, ServerboundPacketSet, ServerboundPacketSet>
{
	private static Logger3[] cache;

    public GameplayProtocol()
    {
        super(ClientboundPacketSet.class, ClientboundPacketSet.class, ServerboundPacketSet.class, ServerboundPacketSet.class);
    }

    static
    {
    	if (getCache() != null)
        {
            setCache(new Logger3[1]);
        }
    }

    @Override
    protected void registerPackets()
    {
        registerClientbound(ClientboundPacketSet.JOIN_GAME, new HeroCriteria(this));
		registerClientbound(ClientboundPacketSet.SOUND, new ConditionalCriteria(this));
    }

	public static void setCache(Logger3[] cache) {
		GameplayProtocol.cache = cache;
	}

	public static Logger3[] getCache() {
		return cache;
	}
}
