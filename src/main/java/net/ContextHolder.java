/*
 * Keeps the Context2 passed at construction for getContext. A static flag shared across all
 * instances is switched on by the static initializer when the class loads and can be changed
 * through the static accessors.
 */
package net;

public class ContextHolder
{
    private final Context2 context;
    private static boolean initialized;

    static
    {
        if (!isInitialized())
        {
            setInitialized(true);
        }
    }

    public ContextHolder(Context2 context2)
    {
        this.context = context2;
    }

    public Context2 getContext()
    {
        return this.context;
    }

    public static void setInitialized(boolean b)
    {
        initialized = b;
    }

    public static boolean isInitialized()
    {
        return initialized;
    }

    /**
     * Returns the inverse of isInitialized.
     */
    public static boolean isNotInitialized()
    {
        if (!isInitialized())
        {
            return true;
        }
        return false;
    }
}
