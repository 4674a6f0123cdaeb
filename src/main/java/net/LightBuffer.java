package net;

/** The reusable light buffer a LightCache hands out with getBuffer. */
public class LightBuffer {
}
