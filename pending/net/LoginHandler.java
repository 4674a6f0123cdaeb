package net;

public class LoginHandler {

	private static int[] flags;

	static {
		if (LoginHandler.getFlags() == null)
			LoginHandler.setFlags(new int[2]);
	}

	public static void setType(LoginRequest2 packet, int loginId) {
		packet.setType(loginId);
	}

	public static SectionType getType(LoginRequest2 packet) {
		return packet.getType();
	}

	public static Context2 getContext(LoginRequest2 packet) {
		return packet.getContext();
	}

	public static void setFlags(int[] flags) {
		LoginHandler.flags = flags;
	}

	public static int[] getFlags() {
		return flags;
	}
}
