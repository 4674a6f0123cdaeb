package net;

public class ValueSourceDelegate {
    public static int invokeValueSource(ValueSource instance) {
        return instance.getValue();
    }
}
