/*
 * Declares a protocol registry that uses PacketType for both clientbound slots and WindowAction
 * for both serverbound slots. StatusPacketSetup does its packet registration, and the class keeps
 * a static session name that every instance shares.
 */
package net;

public class ClientStatusProtocol extends Registry4<PacketType, PacketType, WindowAction, WindowAction>
{
	private static String sessionName;

    public ClientStatusProtocol()
    {
        super(PacketType.class, PacketType.class, WindowAction.class, WindowAction.class);
    }

	public static void setSessionName(String sessionName) {
		ClientStatusProtocol.sessionName = sessionName;
	}

	public static String getSessionName() {
		return sessionName;
	}

	@Override
	protected void registerPackets()
    {
		StatusPacketSetup.register(this);
    }
	
	static {
        if (getSessionName() != null)
        {
            setSessionName("");
        }
    }
}
