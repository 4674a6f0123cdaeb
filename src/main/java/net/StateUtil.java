/*
 * Static pass-throughs to ScrollPanel and RenderFeature calls, plus one shared int state.
 */
package net;

import java.util.List;

public class StateUtil {
    private static int state;

    public static void setSize(ScrollPanel object, int w, int h) {
        object.render(w, h);
    }

    /**
     * Returns the panel's getOriginX value. getHeight below returns getWidth.
     */
    public static double getWidth(ScrollPanel object) {
        return object.getOriginX();
    }

    public static double getHeight(ScrollPanel object) {
        return object.getWidth();
    }

    public static List getChildren(ScrollPanel object) {
        return object.getEntries();
    }

    public static double getScale(ScrollPanel object) {
        return object.getScrollOffset();
    }

    /** Whether the module that keeps blocks from hiding what lies behind them is on. */
    public static boolean isClientReady(RenderFeature feature) {
        return feature.isEnabled();
    }

    public static void setState(int s) {
        state = s;
    }

    public static int getState() {
        return state;
    }

    /**
     * Returns 124 only while state is 0, and 0 otherwise.
     */
    public static int getOffset() {
        return (getState() != 0 ? 0 : 124);
    }


    static {
        // The field is still 0 when the class loads, so this always sets 79. getOffset then
        // returns 0 unless setState(0) is called later.
        if (getState() == 0) {
            setState(79);
        }
    }
}
