/*
 * Looks up an int in a 65536-entry table that setColorMap can swap out, indexing it by two factors
 * meant to lie in 0..1; the three getters return fixed ints.
 */
package net;

public class ValueFacade {
    private static int[] colors = new int[65536];

    public static void setColorMap(int[] map) {
        colors = map;
    }

    /**
     * Humidity is first scaled by temperature; e.g. temperature 0.5 and humidity 1.0 give humidity
     * 0.5, column 127, row 127 and index 127 << 8 | 127 = 32639.
     */
    public static int compareValues(double temperature, double humidity) {
        humidity *= temperature;
        int column = (int)((1.0D - temperature) * 255.0D);
        int row = (int)((1.0D - humidity) * 255.0D);
        // 256x256 lookup: row selects the high byte, column the low byte
        return colors[row << 8 | column];
    }

    public static int getSize() {
        return 6396257;
    }

    public static int getIndex() {
        return 8431445;
    }

    public static int getCapacity() {
        return 4764952;
    }
}
