/*
 * Reads a jopt-simple option value, checks a registry's debug state and keeps a static int flag
 * with its own init check.
 */
package net;

import joptsimple.OptionSet;
import joptsimple.OptionSpec;

public class OptionValues {
    private static int flag;

    public static Object getOptionValue(OptionSpec optionSpec, OptionSet optionSet) {
        return optionSpec.value(optionSet);
    }

    static {
        // At class load flag is 0, so getFlagCode returns 52, this test fails and flag stays 0.
        if (OptionValues.getFlagCode() == 0) {
            OptionValues.setFlag(41 + 84);
        }
    }

    public static void setFlag(int n) {
        flag = n;
    }

    public static int getFlag() {
        return flag;
    }

    /**
     * Yields 52 while flag is 0 and 0 once it is set to anything else.
     */
    public static int getFlagCode() {
        if (OptionValues.getFlag() == 0) {
            return 38 + 14;
        }
        return 32 - 32;
    }

    /** Whether the manager has debug output on. */
    public static boolean isEnabled(Registry registry) {
        return registry.isDebug();
    }
}
