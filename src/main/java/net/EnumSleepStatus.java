package net;

/**
 * Why a player could or could not lie down in a bed.
 */
public enum EnumSleepStatus {
    OK,
    NOT_POSSIBLE_HERE,
    NOT_POSSIBLE_NOW,
    TOO_FAR_AWAY,
    OTHER_PROBLEM,
    NOT_SAFE
}
