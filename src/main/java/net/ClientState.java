package net;

/**
 * The one state of the client: the mode it runs in, DEFAULT until something sets another.
 */
public class ClientState {
	private static final ClientState INSTANCE = new ClientState();
	private ClientMode mode = ClientMode.DEFAULT;

	public static ClientState getInstance() {
		return INSTANCE;
	}

	public static ClientState current() {
		return INSTANCE;
	}

	public static ClientMode getMode(ClientState state) {
		return state.mode;
	}
}
