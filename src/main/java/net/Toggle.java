package net;

/** Something switched on or off. */
public interface Toggle {
    boolean isEnabled();
    void setEnabled(boolean enabled);
}
