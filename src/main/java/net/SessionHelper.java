/*
 * Static forwarders over a StreamSession, which takes a Twitch AuthToken: setters for name, token,
 * callback and scope, reads of readiness and the snapshot, reset and clear, and lookups by string
 * key.
 */
package net;

import tv.twitch.AuthToken;

public class SessionHelper {

	public static void setName(StreamSession impl, String name) {
		impl.setName(name);
	}
	
	public static void setToken(StreamSession impl, AuthToken token) {
		impl.setToken(token);
	}
	
	public static boolean isReady(StreamSession impl) {
		return impl.isReady();
	}
	
	public static void setCallback(StreamSession impl, StreamCallback callback) {
		impl.setCallback(callback);
	}
	
	public static void setScope(StreamSession impl, String scope) {
		impl.setScope(scope);
	}
	
	public static void reset(StreamSession impl) {
		impl.reset();
	}
	
	/**
	 * hasKey, isMarked and contains each take a key and forward to the session method of the same
	 * name; lookup returns a ConnectionState for the key.
	 */
	public static boolean hasKey(StreamSession impl, String key) {
		return impl.hasKey(key);
	}
	
	public static StreamSnapshot getSnapshot(StreamSession impl) {
		return impl.getSnapshot();
	}
	
	public static ConnectionState lookup(StreamSession impl, String key) {
		return impl.lookup(key);
	}
	
	public static boolean isMarked(StreamSession impl, String key) {
		return impl.isMarked(key);
	}
	
	public static void clear(StreamSession impl) {
		impl.clear();
	}
	
	public static boolean contains(StreamSession impl, String key) {
		return impl.contains(key);
	}
	
	public static boolean matches(StreamSession impl, String key, String value) {
		return impl.matches(key, value);
	}
}
