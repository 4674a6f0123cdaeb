package net;

public class ValueQueries {
    public static boolean isReady(ValueQueue queue) {
        return queue.isReady();
    }

    public static int sizeOf(ValueQueue queue) {
        return queue.getSize();
    }
}
