package net;

/** Whether a render event comes before the entity is drawn or after. */
public enum RenderPhase {
    PRE,
    POST
}
