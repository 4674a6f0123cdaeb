/*
 * Static forwards to authlib GameProfile getters, plus a static boolean guard flag that is set
 * during class loading.
 */
package net;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.PropertyMap;

import java.util.UUID;

public class GameProfileHelper {

	public static String getProfileName(GameProfile profile) {
		return profile.getName();
	}

	public static UUID getProfileId(GameProfile profile) {
		return profile.getId();
	}

	public static PropertyMap getProfileProperties(GameProfile profile) {
		return profile.getProperties();
	}

	public static boolean isProfileComplete(GameProfile profile) {
		return profile.isComplete();
	}

	private static boolean guardFlag;

	static {
		// The flag defaults to false, so loading the class sets it to true, and isGuardUnset then
		// returns false until setGuardFlag(false) is called.
		if (!getGuardFlag()) {
			setGuardFlag(true);
		}
	}

	public static void setGuardFlag(boolean value) {
		guardFlag = value;
	}

	public static boolean getGuardFlag() {
		return guardFlag;
	}

	public static boolean isGuardUnset() {
		return !getGuardFlag();
	}

}
