package net;

/** The base of the noise generators. */
public class NoiseBase {
}
