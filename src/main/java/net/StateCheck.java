/*
 * Reports whether the given StateSource matches by calling matches().
 */
package net;

public class StateCheck
{
    public static boolean check(StateSource source)
    {
        return source.matches();
    }
}
