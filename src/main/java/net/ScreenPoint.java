/*
 * Holds a screen position as two doubles plus a visibility flag, all fixed by the protected
 * constructor and only read back through getters.
 */
package net;

public class ScreenPoint
{
    private final double x;
    private final double y;
    private final boolean visible;

    protected ScreenPoint(double x, double y, boolean val)
    {
        this.x = x;
        this.y = y;
        this.visible = val;
    }

    public double getX()
    {
        return this.x;
    }

    public double getY()
    {
        return this.y;
    }

    public boolean isVisible()
    {
        return this.visible;
    }
}
