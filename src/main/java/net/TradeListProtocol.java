/*
 * Registers a single clientbound handler for the trade list packet, passing null for both
 * serverbound classes, and keeps a static flag that class loading sets to true while it is still
 * false.
 */
package net;

public class TradeListProtocol extends Registry4<PacketTypes, PacketTypes, WindowPackets, WindowPackets>
{
	private static boolean tradeFlag;

    public TradeListProtocol()
    {
        super(PacketTypes.class, PacketTypes.class, null, null);
    }

    public static void setTradeFlag(boolean tradeFlag) {
		TradeListProtocol.tradeFlag = tradeFlag;
	}

	public static boolean getTradeFlag() {
		return tradeFlag;
	}

	static {
    	if (isTradeFlagClear())
        {
            setTradeFlag(true);
        }
    }
	
	/**
	 * Returns the negation of the flag: true while the flag is false.
	 */
	public static boolean isTradeFlagClear() {
		if (!getTradeFlag())
		{
			return true;
		}
		
		return false;
	}

	@Override
	protected void registerPackets()
    {
		// The flag is read before the handler is registered, so the inversion below uses the value
		// from the start of the call.
		boolean flag = getTradeFlag();
    	
        registerClientbound(PacketTypes.TRADE_LIST, new TradeListHandler(this));
        
        boolean flag1 = flag;
        
        if (Logger3.getMarker() == null)
        {
        	// Stores the opposite of that starting value, and only when the global Logger3 marker
        	// is unset.
        	setTradeFlag(!flag1);
        }
    }
}
