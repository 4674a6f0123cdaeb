package net;

/** Takes the session token store the client signs in with. */
public interface Registrar {
    void register(SessionTokenStore store);
}
