/*
 * Declares a packet handler typed on ClientboundPacketList for both clientbound positions and
 * WindowPackets for both serverbound ones, and holds a static session id behind a getter and
 * setter.
 */
package net;

public class LoginProtocol extends AbstractPacketHandler<ClientboundPacketList, ClientboundPacketList, WindowPackets, WindowPackets>
{
	private static String sessionId;

	static {
        if (getSessionId() != null)
        {
            setSessionId("");
        }
    }

	public LoginProtocol() {
		super(ClientboundPacketList.class, ClientboundPacketList.class, WindowPackets.class, WindowPackets.class);
	}

	public static void setSessionId(String sessionId) {
		LoginProtocol.sessionId = sessionId;
	}

	public static String getSessionId() {
		return sessionId;
	}
}
