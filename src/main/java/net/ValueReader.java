package net;

public class ValueReader {
    /**
     * Returns gl's index; throws NullPointerException when gl is null.
     */
    public static int getIndex(ValueSource gl) {
        return gl.getIndex();
    }
}
