package net;

/** A GL capability and whether it is on. */
public class CapabilityToggle {
    public final int capability;
    public CapabilityToggle(int capability) {
        this.capability = capability;
    }
}
