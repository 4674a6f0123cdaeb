/*
 * Marks a modifier saved or unsaved, returning it for chaining.
 */
package net;

public class ModifierAccess {
    public static Modifier setSaved(Modifier modifier, boolean saved) { return modifier.setSaved(saved); }
}
