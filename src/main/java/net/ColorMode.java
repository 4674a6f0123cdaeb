package net;

/** The channel a color picker edits. */
public enum ColorMode {
    HUE,
    SATURATION,
    BRIGHTNESS
}
