/*
 * One static forwarder that reads a statistic's value.
 */
package net;

public class StatValues {
    public static int getValue(Stat orb) { return orb.getValue(); }
}
