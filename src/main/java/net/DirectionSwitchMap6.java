/*
 * Builds, once at class load, a table from Direction ordinals to switch case numbers, 1 through 6
 * for DOWN, UP, NORTH, SOUTH, WEST and EAST. Before that, the static block runs a loop over a
 * character buffer and interns the result into lookupString. Both fields are set only in the end
 * branch of that loop, and that branch also breaks out of it.
 */
package net;

final class DirectionSwitchMap6 {
    static final int[] directionMap;
    private static final String lookupString;

    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int end = length;
        char[] buffer = chars;
        int key = 106;
        // State 0 transforms the character at index and then switches to 1. State 1 finishes once
        // index reaches end, and otherwise sets state 0. A buffer of one character or fewer starts
        // in state 0, a longer one in state 1. For a length of 3, the loop alternates check and
        // transform until index is 3, then takes the end branch.
        int state = length <= 1 ? 0 : 1;
        while (true) {
            if (state == 0) {
                int position = index;
                while (true) {
                    char c = buffer[position];
                    int mask;
                    switch (index % 7) {
                        case 0:
                            mask = 46;
                            break;
                        case 1:
                            mask = 61;
                            break;
                        case 2:
                            mask = 27;
                            break;
                        case 3:
                            mask = 16;
                            break;
                        case 4:
                            mask = 55;
                            break;
                        case 5:
                            mask = 71;
                            break;
                        default:
                            mask = 37;
                            break;
                    }
                    // Each character is XORed with key XORed with a mask chosen by index mod 7.
                    // For example, index 8 gives 8 mod 7 = 1 and uses mask 61.
                    buffer[position] = (char) (c ^ (key ^ mask));
                    index++;
                    // key is set to 106 and never changed, so the inner loop handles one character
                    // per pass before returning to the end check.
                    if (key != 0) {
                        break;
                    }
                    position = key;
                }
                state = 1;
                continue;
            }
            if (end <= index) {
                String s = new String(buffer).intern();
                lookupString = s;
                String string = DirectionSwitchMap6.lookupString;
                // Sized to the enum's constant count so every ordinal has a slot. Constants not
                // listed keep 0.
                directionMap = new int[Direction.values().length];
                try {
                    // Each assignment has its own try, so a constant missing at run time throws
                    // NoSuchFieldError, leaves only its own slot at 0, and the rest still fill.
                    directionMap[Direction.DOWN.ordinal()] = 1;
                } catch (NoSuchFieldError e) {}
                try {
                    directionMap[Direction.UP.ordinal()] = 2;
                } catch (NoSuchFieldError e) {}
                try {
                    directionMap[Direction.NORTH.ordinal()] = 3;
                } catch (NoSuchFieldError e) {}
                try {
                    directionMap[Direction.SOUTH.ordinal()] = 4;
                } catch (NoSuchFieldError e) {}
                try {
                    directionMap[Direction.WEST.ordinal()] = 5;
                } catch (NoSuchFieldError e) {}
                try {
                    directionMap[Direction.EAST.ordinal()] = 6;
                } catch (NoSuchFieldError e) {}
                break;
            }
            state = 0;
        }
    }
}
