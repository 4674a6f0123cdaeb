/*
 * Forwards an integer id to Status.byId and returns the Status it yields.
 */
package net;

public class EnumLookup3
{
    public static Status byId(final int id) {
        return Status.byId(id);
    }
}
