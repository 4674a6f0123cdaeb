/*
 * Static getters on a Modifier, some under two names: getUuid and getId both return its ID,
 * getValue and getAmount its amount, and getCount and getOperation its operation.
 */
package net;

import java.util.UUID;

public class EntityDataHelper2 {
    public static String getName(Modifier modifier) { return modifier.getName(); }
    public static UUID getUuid(Modifier modifier) { return modifier.getID(); }
    public static UUID getId(Modifier modifier) { return modifier.getID(); }
    public static double getValue(Modifier modifier) { return modifier.getAmount(); }
    public static double getAmount(Modifier modifier) { return modifier.getAmount(); }
    public static int getCount(Modifier modifier) { return modifier.getOperation(); }
    public static int getOperation(Modifier modifier) { return modifier.getOperation(); }
    /**
     * Returns whatever setSaved returns, so a caller can chain on the result.
     */
    public static Modifier setFlag(Modifier modifier, boolean saved) { return modifier.setSaved(saved); }
}
