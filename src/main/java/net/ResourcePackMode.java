package net;

/** Whether the resource pack a server offers is taken, refused, or asked about first. */
public enum ResourcePackMode {
    ENABLED,
    DISABLED,
    PROMPT
}
