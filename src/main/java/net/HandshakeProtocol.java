/*
 * Registers one handler for packet 0 in the handshake phase and keeps a static protocol version,
 * which is set to 30 when the class loads.
 */
package net;

public class HandshakeProtocol extends SimpleProtocol
{
	public static final HandshakeProtocol instance = new HandshakeProtocol();
	private static int protocolVersion;

    @Override
    protected void registerPackets()
    {
        // The offset is read before any update: it is 10 only when the version is 0, otherwise 0.
        // With the version at 30 the offset is 0, and the version then becomes 1 if the marker is
        // unset.
        int offset = getFallbackVersionOffset();
        registerStatePacket(ConnectionPhase.HANDSHAKE, 0, 0, new HandshakeHandler(this));
        
        if (Logger3.getMarker() == null)
        {
        	setProtocolVersion(offset + 1);
        }
        
    }

    static {
    	setProtocolVersion(30);
    }
    
	public static void setProtocolVersion(int protocolVersion) {
		HandshakeProtocol.protocolVersion = protocolVersion;
	}

	public static int getProtocolVersion() {
		return protocolVersion;
	}
	
    public static int getFallbackVersionOffset()
    {
        if (getProtocolVersion() == 0)
        {
            return 10;
        }

        return 0;
    }
}
