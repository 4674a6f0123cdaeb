/*
 * Static helpers that convert between an EnumValue and its int value, in both directions.
 */
package net;

public class EnumConverter
{
    public static int getValue(EnumValue enumV)
    {
        return enumV.getValue();
    }

    public static EnumValue toEnum(int i)
    {
        return EnumValue.fromValue(i);
    }
}
