package net;

/** The cache of block brightness values a LightCache keeps a reference to. */
public class BrightnessCache {
}
