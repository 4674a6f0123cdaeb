/*
 * Returns the Setting a Holder3 slot holds, through its get.
 */
package net;

public class OptionSlotHelper {
    public static Setting getOption(Holder3 slot) { return slot.get(); }
}
