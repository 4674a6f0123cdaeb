/*
 * Static getters for a ProfiledEntity's name, location, scale and authlib GameProfile, plus a
 * shared Logger3 array.
 */
package net;

import com.mojang.authlib.GameProfile;

public class ProfileAccessors {

	public static String getName(ProfiledEntity impl) {
		return impl.getName();
	}
	
	public static ResourceLocation getLocation(ProfiledEntity impl) {
		return impl.getLocation();
	}
	
	public static float getScale(ProfiledEntity impl) {
		return impl.getScale();
	}
	
	public static GameProfile getProfile(ProfiledEntity impl) {
		return impl.getProfile();
	}

	private static Logger3[] cache;

	public static void setCache(Logger3[] cache) {
		ProfileAccessors.cache = cache;
	}

	public static Logger3[] getCache() {
		return ProfileAccessors.cache;
	}

	static {
		// cache is null when this runs, so the test fails and cache stays null until setCache is
		// called.
		if (ProfileAccessors.getCache() != null)
			ProfileAccessors.setCache(new Logger3[5]);
	}
}
