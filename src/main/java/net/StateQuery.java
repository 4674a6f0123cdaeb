/*
 * Reports whether the CancelFlag is done by calling isDone().
 */
package net;

public class StateQuery
{
    public static boolean check(CancelFlag flag)
    {
        return flag.isDone();
    }
}
