/*
 * Maps accessors of a HudEditor: getX returns width, getZ returns x, getY returns y and getLength
 * returns height. The setters map x to width, y to height and z to max height. copyVector and
 * addVector call loadConfig and saveConfig. A static label string is kept alongside.
 */
package net;

import java.util.List;

public class VectorHelper {

    public static double getX(HudEditor vector) {
        return vector.getWidth();
    }

    public static List getList(HudEditor vector) {
        return vector.getElements();
    }


    public static double getZ(HudEditor vector) {
        return vector.getX();
    }

    public static double getY(HudEditor vector) {
        return vector.getY();
    }

    public static double getLength(HudEditor vector) {
        return vector.getHeight();
    }

    /**
     * Both config methods are called on the first argument with the second passed in.
     */
    public static void copyVector(HudEditor to, HudEditor from) {
        to.loadConfig(from);
    }

    public static void addVector(HudEditor to, HudEditor from) {
        to.saveConfig(from);
    }

    public static void setX(HudEditor vector, double x) {
        vector.setWidth(x);
    }

    public static void setY(HudEditor vector, double y) {
        vector.setHeight(y);
    }

    public static void setZ(HudEditor vector, double z) {
        vector.setMaxHeight(z);
    }

    private static String label;

    static {
        // The label is set only when it already holds a value; otherwise it stays null until
        // setLabel is called.
        if (getLabel() != null) {
            setLabel("aXTCqc");
        }
    }

    public static void setLabel(String label) {
        VectorHelper.label = label;
    }

    public static String getLabel() {
        return label;
    }
}
