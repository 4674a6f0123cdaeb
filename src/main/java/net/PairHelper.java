package net;

import org.apache.commons.lang3.tuple.Pair;

public class PairHelper {
    private static int state;

    static {
        if (computeFlag() != 0) {
            setState(110);
        }
    }

    public static Object getLeft(Pair pair) {
        return pair.getLeft();
    }

    public static Object getRight(Pair pair) {
        return pair.getRight();
    }

    public static void setState(int state) {
        PairHelper.state = state;
    }

    public static int getState() {
        return state;
    }

    public static int computeFlag() {
        if (getState() == 0) {
            return 39;
        }
        return 0;
    }
}
