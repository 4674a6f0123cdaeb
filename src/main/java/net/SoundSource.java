package net;

/**
 * A sound that can be loaded by name, played, stopped and let go.
 */
public interface SoundSource {
    void load(String name) throws Throwable;

    void close();

    void stop();

    void release();
}
