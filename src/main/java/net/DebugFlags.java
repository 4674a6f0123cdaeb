/*
 * One global mutable switch, false until some code sets debugEnabled.
 */
package net;

public class DebugFlags {
    public static boolean debugEnabled;
}
