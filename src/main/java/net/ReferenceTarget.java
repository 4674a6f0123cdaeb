package net;

/**
 * The target a LabeledReference event carries beside its label (its constructor names it the
 * inventory); the event keeps it and hands it back through getTarget(), and nothing calls anything
 * on it (no class in the repository makes the event).
 */
public interface ReferenceTarget {
}
