/*
 * Listener that pairs a ReferenceTarget with a string label; both are fixed at construction and
 * read through getters.
 */
package net;

public class LabeledReference implements Listener {
    private final ReferenceTarget target;
    private final String label;

    /**
     * Both arguments are stored as given, with no null check.
     */
    public LabeledReference(ReferenceTarget inventory, String name) {
        this.target = inventory;
        this.label = name;
    }

    public String getLabel() {
        return this.label;
    }

    public ReferenceTarget getTarget() {
        return this.target;
    }
}
