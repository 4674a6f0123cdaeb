package net;

/** A biome's category; the repo names none. */
public enum BiomeCategory {
}
