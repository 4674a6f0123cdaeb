package net;

/** The name of the saved module set in use; the list marks the entry of that name. Empty until one is set. */
public class PathState {
    public static String savedPath = "";
}
