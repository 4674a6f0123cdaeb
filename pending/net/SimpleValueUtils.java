package net;

public class SimpleValueUtils
{
    public static int getValue(ValueHolder valueHolder)
    {
        return valueHolder.getValue();
    }
}
