/*
 * Holds a grid position x, y and a DataType; the constructor does not set z, so it starts at 0.
 */
package net;

public class Slot {
    public int x;
    public int y;
    public DataType data;
    public int z;

    public Slot(int x, int y, DataType data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }
}
