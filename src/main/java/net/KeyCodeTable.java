/*
 * Builds a fixed int-to-int table once, when the class loads, and offers a lookup by code; the
 * static block fills it entirely and nothing in this class changes it afterwards.
 */
package net;

import it.unimi.dsi.fastutil.ints.Int2IntMap;
import it.unimi.dsi.fastutil.ints.Int2IntOpenHashMap;

public class KeyCodeTable {

    /**
     * Initial capacity 0x53 (83) equals the 83 entries the static block puts, with load factor
     * 1.0; the reference is final but the map itself is public and mutable.
     */
    public static final Int2IntMap keyMap = new Int2IntOpenHashMap(0x53, 1.0F);

    static {
        // Runs before any put, so the map's default-return setting is in place before the table is
        // filled.
        IntMaps.defaultReturn(keyMap, -1);
        put(1, 32);
        put(2, 22);
        put(3, 0);
        put(4, 15);
        put(5, 84);
        put(6, 71);
        put(7, 74);
        put(8, 35);
        put(9, 49);
        put(10, 2);
        put(11, 67);
        put(12, 34);
        put(13, 65);
        put(14, 75);
        put(15, 23);
        put(16, 77);
        put(17, 76);
        put(18, 33);
        put(19, 85);
        put(20, 55);
        put(21, 24);
        put(22, 25);
        put(23, 30);
        put(24, 68);
        put(25, 60);
        put(26, 13);
        put(27, 89);
        put(28, 63);
        put(29, 88);
        put(30, 1);
        put(31, 11);
        put(32, 46);
        put(33, 20);
        put(34, 21);
        put(35, 78);
        put(36, 81);
        put(37, 31);
        put(40, 41);
        put(41, 5);
        put(42, 39);
        put(43, 40);
        put(44, 42);
        put(45, 45);
        put(46, 43);
        put(47, 44);
        put(50, 10);
        put(51, 62);
        put(52, 69);
        put(53, 27);
        put(54, 87);
        put(55, 64);
        put(56, 26);
        put(57, 53);
        put(58, 18);
        put(59, 6);
        put(60, 61);
        put(61, 4);
        put(62, 38);
        put(63, 17);
        put(64, 83);
        put(65, 3);
        put(66, 82);
        put(67, 19);
        put(68, 28);
        put(69, 59);
        // Key 200 sits out of ascending order, which has no effect in a hash map.
        put(200, 16);
        put(90, 51);
        put(91, 58);
        put(92, 9);
        put(93, 7);
        put(94, 70);
        put(95, 86);
        put(96, 47);
        put(97, 66);
        put(98, 48);
        put(99, 80);
        put(100, 29);
        put(101, 56);
        put(102, 54);
        put(103, 36);
        put(104, 37);
        put(105, 50);
        put(120, 79);
    }

    private static void put(int glfw, int gl) {
        IntMaps.put(keyMap, glfw, gl);
    }

    /**
     * Looks the code up through IntMaps and passes the code again as the third argument, so the
     * result for codes missing from the table, such as 38 or 39, depends on how IntMaps uses that
     * argument.
     */
    public static int get(int glfw) {
        return IntMaps.get(keyMap, glfw, glfw);
    }
}
