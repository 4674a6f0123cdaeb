package net;

/**
 * Maps setting control ordinals to the case numbers the expandable panel switches on. Its case 8
 * adds the rows of an open list (it reads the setting's list property, which only a select box
 * has); cases 1 to 7 add one row.
 */
public class TypeOrdinalMap {
    public static final int[] typeOrdinals = EnumSwitchMap.typeSwitchMap.clone();

    static {
        typeOrdinals[ComponentType.SELECTBOX.ordinal()] = 8;
    }
}
