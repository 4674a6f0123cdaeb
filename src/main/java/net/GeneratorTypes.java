/*
 * Static pass-throughs: a NamedState by name, then its resolved GenerationSettings.
 */
package net;

public class GeneratorTypes {
    public static NamedState fromName(String name) { return NamedState.fromName(name); }
    public static GenerationSettings resolve(NamedState state) { return state.resolve(); }
}
