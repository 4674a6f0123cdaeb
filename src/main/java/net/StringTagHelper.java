/*
 * Static forwarders onto a Registry3 shader option, each calling the option method of the same
 * name and returning its result. containsKey is the one exception: it calls setValue.
 */
package net;

/** Static forwarders onto shader pack options. */
public class StringTagHelper {
    public static String getName(Registry3 option) {
        return option.getName();
    }

    public static String getDescription(Registry3 option) {
        return option.getDescription();
    }

    public static void setDescription(Registry3 option, String description) {
        option.setDescription(description);
    }

    public static String getDefaultValue(Registry3 option) {
        return option.getDefaultValue();
    }

    /**
     * Returns whatever array the option gives, not a copy made here.
     */
    public static String[] getValues(Registry3 option) {
        return option.getValues();
    }

    public static void addValues(Registry3 option, String[] values) {
        option.addValues(values);
    }

    /** Sets the option to the value when it may take it. */
    public static void containsKey(Registry3 option, String value) {
        option.setValue(value);
    }

    public static void setEnabled(Registry3 option, boolean enabled) {
        option.setEnabled(enabled);
    }

    public static void setUsed(Registry3 option, boolean used) {
        option.setUsed(used);
    }

    public static boolean isValidValue(Registry3 option, String value) {
        return option.isValidValue(value);
    }

    public static boolean requiresUsageCheck(Registry3 option) {
        return option.requiresUsageCheck();
    }

    public static boolean isUsedIn(Registry3 option, String line) {
        return option.isUsedIn(line);
    }
}
