/*
 * Maps each border action to a fixed case number by its ordinal.
 */
package net;

/**
 * The case each border action takes in the border packet's switches.
 */
class BorderActionIndex {
    /**
     * The array is sized to the enum, so every ordinal has a slot, and any slot left unset reads
     * 0.
     */
    static final int[] borderActionIndex = new int[BorderAction.values().length];

    static {
        borderActionIndex[BorderAction.SET_SIZE.ordinal()] = 1;
        borderActionIndex[BorderAction.LERP_SIZE.ordinal()] = 2;
        borderActionIndex[BorderAction.SET_CENTER.ordinal()] = 3;
        borderActionIndex[BorderAction.SET_WARNING_TIME.ordinal()] = 4;
        borderActionIndex[BorderAction.SET_WARNING_BLOCKS.ordinal()] = 5;
        // INITIALIZE is fourth in enum order but gets case 6, so the case numbers do not follow
        // the ordinals.
        borderActionIndex[BorderAction.INITIALIZE.ordinal()] = 6;
    }
}
