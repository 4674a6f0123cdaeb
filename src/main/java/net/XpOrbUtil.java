package net;

/**
 * How much experience the next orb takes out of an amount being dropped. Every orb takes all
 * that is left, so an amount drops as one orb.
 */
public class XpOrbUtil {
	public static int getXpSplit(int amount) { return amount; }
}
