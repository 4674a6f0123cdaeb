/*
 * Gives StateDataPacket getters other names: getCount returns getEntityId, getPrimary getSettings,
 * getSecondary getFlags, getTertiary getStatus.
 */
package net;

/**
 * Wrapper around methods.
 */
public class DataSourceAccessors {

	public static int getCount(StateDataPacket object) {
		return object.getEntityId();
	}

	public static Component getPrimary(StateDataPacket object) {
		return object.getSettings();
	}

	public static Attribute3 getSecondary(StateDataPacket object) {
		return object.getFlags();
	}

	public static Difficulty getTertiary(StateDataPacket object) {
		return object.getStatus();
	}

}
