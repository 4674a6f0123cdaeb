package net;

public class TextComponentHelper {
    public static String getText(CommandParser command) {
        return command.getName();
    }

    /** Whether the candidate starts with the typed text, case ignored. */
    public static boolean matches(String typed, String candidate) {
        return CommandParser.startsWithIgnoreCase(typed, candidate);
    }
}
