/*
 * Static accessor that returns whatever holder.getState() gives.
 */
package net;

public class StateAccessor4
{
    public static Entity4 extractState(DataHolder2 holder)
    {
        return holder.getState();
    }
}
