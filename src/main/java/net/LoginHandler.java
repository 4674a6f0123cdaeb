/*
 * Registers a login-success step that turns the incoming id into a UUID, and offers static helpers
 * over a LoginRequest2 plus a shared flags array.
 */
package net;

public class LoginHandler extends Logger2 {
	final StatusLoginHandler owner;

	LoginHandler(StatusLoginHandler owner) {
		this.owner = owner;
	}

	/**
	 * Login success: the player's id arrives as text and leaves as a UUID.
	 */
	@Override
	public void build() {
		// Writes the owner's parseUuid result under DataKey.UUID_INT_ARRAY on the same packet.
		this.handler((ExceptionLoggingCallback) packet -> packet.write(DataKey.UUID_INT_ARRAY, this.owner.parseUuid(packet)));
	}

	private static int[] flags;

	static {
		// flags starts null, so class initialization always creates a two-slot array here.
		if (LoginHandler.getFlags() == null)
			LoginHandler.setFlags(new int[2]);
	}

	/**
	 * setType, handle and handleLogin all call setType with the same id, so they act alike.
	 */
	public static void setType(LoginRequest2 packet, int loginId) {
		packet.setType(loginId);
	}

	public static void handle(LoginRequest2 packet, int loginId) {
		packet.setType(loginId);
	}

	public static void handleLogin(LoginRequest2 packet, int loginId) {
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
