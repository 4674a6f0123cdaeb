/*
 * Maps a level to an adjusted tier.
 */
package net;

public class TierCalculator {
	public static int adjustLevel(int level) {
		String tag = ToggleComponent.getTag();
		// Any non-null tag shifts every level down by 4, for example 10 becomes 6.
		if (tag != null) {
			return level - 4;
		}
		// Checked before the level < 5 case, so level 4 is never returned as is and comes from the
		// registry instead.
		if (level == 4) {
			return Registry.lookup(FishType.PUFFERFISH);
		}
		if (level < 5) {
			return level;
		}
		// Levels of 5 and above drop by one, for example 7 becomes 6.
		return level - 1;
	}
}
