package net;

import java.util.function.Supplier;

/**
 * Static wrappers around ThreadLocal: create one with a Supplier for initial values, and read or
 * set the calling thread's value.
 */
public class ThreadLocalHelper
{
    public static Object getValue(ThreadLocal tl)
    {
        // On a thread's first read without an earlier set, a ThreadLocal made by create runs its
        // supplier.
        return tl.get();
    }

    public static ThreadLocal create(Supplier supplier)
    {
        return ThreadLocal.withInitial(supplier);
    }

    public static void setValue(ThreadLocal tl, Object value)
    {
        tl.set(value);
    }
}
