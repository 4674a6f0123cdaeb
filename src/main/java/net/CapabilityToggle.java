package net;

/** A GL capability. */
public class CapabilityToggle {
    public final int capability;
    public CapabilityToggle(int capability) {
        this.capability = capability;
    }
}
