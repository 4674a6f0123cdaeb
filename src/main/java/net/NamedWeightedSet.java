package net;

import java.util.Collection;

/**
 * One attribute of an entity as the attributes packet carries it: its name, its base value and
 * its modifiers.
 */
public class NamedWeightedSet {
    final PacketEntries owner;
    private final String name;
    private final double baseValue;
    private final Collection<Modifier> modifiers;

    public NamedWeightedSet(PacketEntries owner, String name, double baseValue, Collection<Modifier> modifiers) {
        this.owner = owner;
        this.name = name;
        this.baseValue = baseValue;
        this.modifiers = modifiers;
    }

    public String getName() {
        return this.name;
    }

    public double getBaseValue() {
        return this.baseValue;
    }

    public Collection<Modifier> getModifiers() {
        return this.modifiers;
    }
}
