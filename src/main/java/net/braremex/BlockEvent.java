package net.braremex;

/** An event whose outcome is worked out on request. */
public interface BlockEvent {
    ResolvedValue resolve();
}
