/*
 * Reads a PredicateSetting under other names: getLevel gives its key, getName its label, isActive
 * whether it is enabled, and getPredicate its string filter.
 */
package net;

import java.util.function.Predicate;

/** Static forwarders onto a text field entry. */
public class PlayerStatsAccessor {
    public static int getLevel(PredicateSetting setting) { return setting.getKey(); }

    public static String getName(PredicateSetting setting) { return setting.getLabel(); }

    public static boolean isActive(PredicateSetting setting) { return setting.isEnabled(); }

    public static Predicate<String> getPredicate(PredicateSetting setting) { return setting.getFilter(); }
}
