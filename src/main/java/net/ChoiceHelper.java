/*
 * Static shortcut that returns the name the given Choice reports.
 */
package net;

public class ChoiceHelper {
    public static String getName(Choice choice) {
        return choice.getName();
    }
}
