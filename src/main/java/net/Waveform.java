package net;

/** The wave an animation instruction's value is passed through, if any. */
public enum Waveform {
    COS,
    SIN
}
