package net;

/**
 * A container that can be locked and that opens its own container window: a chest, or two
 * chests side by side. While locked (isEnabled) only a player holding the matching key
 * (getListener) may open it.
 */
public interface InputListener extends SlotContainer, SessionProvider {
    boolean isEnabled();

    void setListener(TagType key);

    TagType getListener();
}
