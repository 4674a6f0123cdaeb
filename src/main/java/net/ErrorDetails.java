/*
 * Reads the argument array a CommandException carries, through its getArgs.
 */
package net;

public class ErrorDetails {
    public static Object[] extractArray(CommandException e) {
        return e.getArgs();
    }
}
