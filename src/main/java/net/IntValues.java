package net;

public class IntValues {
    public static int toInt(IntSource container) {
        return container.getIntValue();
    }
}
