package net;

/** A GL feature a shader program may ask for. */
public class GlCapability {
}
