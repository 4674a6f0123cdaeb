package net;

import java.util.UUID;

/**
 * A change to an attribute, known by its id: operation 0 adds the amount to the base value, 1
 * adds base times amount, 2 multiplies the result by one plus the amount. Unsaved modifiers are
 * not written with the entity.
 */
public class Modifier {
    private final double amount;
    private final int operation;
    private final String name;
    private final UUID id;
    private boolean isSaved = true;

    public Modifier(UUID id, String name, double amount, int operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
        if (name.isEmpty()) {
            throw new IllegalArgumentException("A modifier needs a name");
        }
        if (operation < 0 || operation > 2) {
            throw new IllegalArgumentException("No such operation: " + operation);
        }
    }

    public UUID getID() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int getOperation() {
        return this.operation;
    }

    public double getAmount() {
        return this.amount;
    }

    public Modifier setSaved(boolean saved) {
        this.isSaved = saved;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Modifier && this.id.equals(((Modifier) other).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "Modifier " + this.name + " (" + this.id + "): " + this.amount + " by operation " + this.operation + (this.isSaved ? ", saved" : "");
    }
}
