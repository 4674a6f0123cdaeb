package net;

/** Maps setting control ordinals to the case numbers the expandable panel switches on. */
public class TypeOrdinalMap {
    public static final int[] typeOrdinals = EnumSwitchMap.typeSwitchMap;
}
