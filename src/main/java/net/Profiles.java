/*
 * Builds a Profile from its nine values, passing them to the constructor in the same order.
 */
package net;

public class Profiles {
    public static Profile create(String primaryText, int primaryNumber, String secondaryText, Integer firstCount, Integer secondCount, Integer thirdCount,
            Long firstLong, Long secondLong, Long lastMillis) {
        return new Profile(primaryText, primaryNumber, secondaryText, firstCount, secondCount, thirdCount, firstLong, secondLong, lastMillis);
    }
}
