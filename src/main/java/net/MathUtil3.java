/*
 * Computes the integer mean of an array when IntIdSetEntry.getRegistry() returns null, so {1, 2,
 * 4} gives 7 / 3 = 2.
 */
package net;

public class MathUtil3 {

    public static int average(int[] values) {
        Logger2[] loggerArray = IntIdSetEntry.getRegistry();

        int length, index = 0; length = values.length;
        if(loggerArray == null) {
            // An empty array returns 0 here, before the division below is reached.
            if(!(length > 0)) return 0;
            length = 0;
        }; int sum = length;

        while (index < values.length) {
            int i = values[index];
            sum += i;
            index++;
            if(loggerArray != null) return index;
            if(loggerArray != null) break;
        }

        // Average
        return sum / values.length;
    }
}
