/*
 * Static pass-throughs over PlayerAbilities that add no checks, so a null widget fails with a
 * NullPointerException on the delegated call. The class also holds a shared int array in a static
 * field.
 */
package net;

public class FlagAccessor
{
    /**
     * Set to a new int[5] during class initialization only if it is still null. setCache can later
     * replace it with any array, including null, and nothing re-creates it afterwards.
     */
    private static int[] cache;

    static
    {
        if (getCache() == null)
        {
            setCache(new int[5]);
        }
    }

    public static void setCache(int[] cache)
    {
        FlagAccessor.cache = cache;
    }

    public static int[] getCache()
    {
        return cache;
    }

    public static boolean isLocked(PlayerAbilities widget)
    {
        return widget.isLocked();
    }

    public static boolean isProtected(PlayerAbilities widget)
    {
        return widget.isInvulnerable();
    }

    /**
     * Reads the same isInvulnerable value as isProtected, so the two always agree.
     */
    public static boolean isFlagSet(PlayerAbilities widget)
    {
        return widget.isInvulnerable();
    }

    public static boolean isVisible(PlayerAbilities widget)
    {
        return widget.isVisible();
    }

    public static void setLocked(PlayerAbilities widget, boolean locked)
    {
        widget.setLocked(locked);
    }

    public static boolean isSelected(PlayerAbilities widget)
    {
        return widget.isSelected();
    }

    public static float getOpacity(PlayerAbilities widget)
    {
        return widget.getOpacity();
    }

    public static void setOpacity(PlayerAbilities widget, float opacity)
    {
        widget.setOpacity(opacity);
    }

    public static boolean isEnabled(PlayerAbilities widget)
    {
        return widget.isEnabled();
    }

    public static boolean isFocused(PlayerAbilities widget)
    {
        return widget.isFocused();
    }

    public static float getScale(PlayerAbilities widget)
    {
        return widget.getScale();
    }

    /**
     * The NbtCompound goes to the widget's addListener unchanged, and removeListener below passes
     * it to removeListener the same way.
     */
    public static void addListener(PlayerAbilities widget, NbtCompound compound)
    {
        widget.addListener(compound);
    }

    public static void removeListener(PlayerAbilities widget, NbtCompound compound)
    {
        widget.removeListener(compound);
    }

    public static void setEnabled(PlayerAbilities widget, boolean enabled)
    {
        widget.setEnabled(enabled);
    }

    public static void setSelected(PlayerAbilities widget, boolean selected)
    {
        widget.setSelected(selected);
    }

    /**
     * Forwards to the widget's setActive, a different call from setEnabled, setSelected and
     * setFocused; none of these setters read back or validate the value.
     */
    public static void setActive(PlayerAbilities widget, boolean active)
    {
        widget.setActive(active);
    }

    public static void setScale(PlayerAbilities widget, float scale)
    {
        widget.setScale(scale);
    }

    public static void setFocused(PlayerAbilities widget, boolean focused)
    {
        widget.setFocused(focused);
    }
}
