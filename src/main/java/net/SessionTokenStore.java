/*
 * Stores a session token and reports the token, a UUID, and whether a given id is valid.
 */
package net;

import java.util.UUID;

public interface SessionTokenStore {


    boolean isValid(String id);

    void storeToken(String token);

    UUID getUuid();

    String getToken();
}
