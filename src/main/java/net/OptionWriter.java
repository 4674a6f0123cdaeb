/*
 * Forwards to a compatibility matrix: fill with one boolean, or setAllPairs with an untyped set.
 */
package net;

import java.util.Set;

public class OptionWriter {

    public static void setEnabled(final CompatibilityMatrix matrix, boolean enabled) {
        matrix.fill(enabled);
    }

    public static void setEntries(final CompatibilityMatrix matrix, final Set entries) {
        matrix.setAllPairs(entries);
    }

}
