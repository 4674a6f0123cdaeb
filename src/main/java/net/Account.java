package net;

import java.util.Objects;

/** An account the client can sign in with: its user name and, when known, its access token. */
public class Account {
    /** Set from the start: AlteningAccount.equals checks the type and compares the details only while it is set. */
    private static boolean flag = true;
    private final String username;
    private final String accessToken;

    public Account(String username, String accessToken) {
        this.username = username;
        this.accessToken = accessToken;
    }

    public String getUsername() {
        return this.username;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Account)) {
            return false;
        }
        Account other = (Account) object;
        return Objects.equals(this.username, other.username) && Objects.equals(this.accessToken, other.accessToken);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.username, this.accessToken);
    }

    public static boolean getFlag() {
        return flag;
    }

    public static void setFlag(boolean value) {
        flag = value;
    }
}
