package net;

public class FlagAccessor
{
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

    public static boolean isLocked(Widget widget)
    {
        return widget.isLocked();
    }

    public static boolean isVisible(Widget widget)
    {
        return widget.isVisible();
    }

    public static void setLocked(Widget widget, boolean locked)
    {
        widget.setLocked(locked);
    }

    public static boolean isSelected(Widget widget)
    {
        return widget.isSelected();
    }

    public static float getOpacity(Widget widget)
    {
        return widget.getOpacity();
    }

    public static void setOpacity(Widget widget, float opacity)
    {
        widget.setOpacity(opacity);
    }

    public static boolean isEnabled(Widget widget)
    {
        return widget.isEnabled();
    }

    public static boolean isFocused(Widget widget)
    {
        return widget.isFocused();
    }

    public static float getScale(Widget widget)
    {
        return widget.getScale();
    }

    public static void addListener(Widget widget, NbtCompound compound)
    {
        widget.addListener(compound);
    }

    public static void removeListener(Widget widget, NbtCompound compound)
    {
        widget.removeListener(compound);
    }

    public static void setEnabled(Widget widget, boolean enabled)
    {
        widget.setEnabled(enabled);
    }

    public static void setSelected(Widget widget, boolean selected)
    {
        widget.setSelected(selected);
    }

    public static void setActive(Widget widget, boolean active)
    {
        widget.setActive(active);
    }

    public static void setScale(Widget widget, float scale)
    {
        widget.setScale(scale);
    }

    public static void setFocused(Widget widget, boolean focused)
    {
        widget.setFocused(focused);
    }
}
