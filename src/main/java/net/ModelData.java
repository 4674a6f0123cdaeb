package net;

/**
 * A scroll list as the list wrapper around it (PixelBuffer) reaches it: drawn at the mouse
 * position, its input handled, scrolled, and its width and the last mouse position read.
 */
public interface ModelData {
    /** Draws the list for the mouse at x, y (value: the partial ticks). */
    void setValue(int x, int y, float value);

    int getWidth();

    /** The mouse y of the last draw. */
    int getHeight();

    /** The mouse x of the last draw. */
    int getDepth();

    /** Handles the mouse input. */
    void reset();

    /** Scrolls by count pixels. */
    void setCount(int count);

    /** How far the list is scrolled. */
    int getCount();
}
