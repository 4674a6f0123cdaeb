package net;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import tv.twitch.AuthToken;

/**
 * A broadcast session: the channel name, the sign-in token and scope, the callback told of
 * changes, and the connection state kept under each key, some keys marked. It is ready once it
 * holds a token.
 */
public class StreamSession {
    private final Map<String, ConnectionState> states = new HashMap<>();
    private final Set<String> marked = new HashSet<>();
    private String name;
    private AuthToken token;
    private StreamCallback callback;
    private String scope;

    public void setName(String name) {
        this.name = name;
    }

    public void setToken(AuthToken token) {
        this.token = token;
    }

    public boolean isReady() {
        return this.token != null;
    }

    public void setCallback(StreamCallback callback) {
        this.callback = callback;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    /** Forgets the token, the scope and the marks. */
    public void reset() {
        this.token = null;
        this.scope = null;
        this.marked.clear();
    }

    public boolean hasKey(String key) {
        return this.states.containsKey(key);
    }

    public StreamSnapshot getSnapshot() {
        return new StreamSnapshot(this.name, this.isReady());
    }

    public ConnectionState lookup(String key) {
        return this.states.get(key);
    }

    public boolean isMarked(String key) {
        return this.marked.contains(key);
    }

    /** Forgets the states and the marks. */
    public void clear() {
        this.states.clear();
        this.marked.clear();
    }

    public boolean contains(String key) {
        return this.states.containsKey(key) || this.marked.contains(key);
    }

    public boolean matches(String key, String value) {
        return Objects.equals(key, value);
    }
}
