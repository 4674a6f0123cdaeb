/*
 * Exposes the arguments array of a CommandUsageException through a static call.
 */
package net;

public class ArrayAccessor {
    public static Object[] toArray(CommandUsageException usage) {
        return usage.getArguments();
    }
}
