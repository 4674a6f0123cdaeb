package net;

/** How an entry of a list or a buffer is drawn: as it is, or marked as the selected one. */
public enum RenderLayer2 {
    DEFAULT,
    HIGHLIGHT
}
