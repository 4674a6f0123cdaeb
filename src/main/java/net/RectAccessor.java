/*
 * Holds an integer rectangle's position and size, reached through static getters and setters that
 * take the instance.
 */
package net;

class RectAccessor {

    private int x;
    private int y;
    private int width;
    private int height;

    private RectAccessor() {}

    /**
     * The token is not read; this constructor just delegates to the private one.
     */
    RectAccessor(RectAccessToken token) {
        this();
    }

    /**
     * Each setter returns the value it stored, so a call can sit inside an expression.
     */
    static int setX(RectAccessor rect, int value) {
        rect.x = value;
        return value;
    }

    static int setY(RectAccessor rect, int value) {
        rect.y = value;
        return value;
    }

    static int getY(RectAccessor rect) {
        return rect.y;
    }

    static int getX(RectAccessor rect) {
        return rect.x;
    }

    static int setWidth(RectAccessor rect, int value) {
        rect.width = value;
        return value;
    }

    static int setHeight(RectAccessor rect, int value) {
        rect.height = value;
        return value;
    }

    static int getWidth(RectAccessor rect) {
        return rect.width;
    }

    static int getHeight(RectAccessor rect) {
        return rect.height;
    }
}
