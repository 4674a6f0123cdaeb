/*
 * Maps the ordinal of each UseAction constant to a case number from 1 to 5; constants not listed
 * keep the default of 0.
 */
package net;

/** Maps use actions to switch case numbers. */
class UseActionMap
{
	static final int[] ORDINALS = new int[UseAction.values().length];

	static {
		// Each assignment has its own catch, so a missing constant only leaves its own slot at 0
		// and the other entries are still filled.
		try {
			ORDINALS[UseAction.NONE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ORDINALS[UseAction.EAT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ORDINALS[UseAction.DRINK.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			ORDINALS[UseAction.BLOCK.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			ORDINALS[UseAction.BOW.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
	}
}
