package net;

/** How much experience the next orb takes out of an amount being dropped: as for every orb (Stat.fromInt). */
public class XpOrbUtil {
	public static int getXpSplit(int amount) { return Stat.fromInt(amount); }
}
