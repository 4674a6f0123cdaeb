package net;

/** Something that goes by a name. */
public interface DisplayNamed {
    ChatComponent getDisplayName();
}
