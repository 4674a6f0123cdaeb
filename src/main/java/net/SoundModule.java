package net;

/** A part that a manager holds and hands its work to. */
public interface SoundModule {
}
