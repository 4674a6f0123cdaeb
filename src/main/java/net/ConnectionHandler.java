package net;

/** A GL texture the texture manager keeps: loaded from the resources, bound by its id. */
public interface ConnectionHandler {
    void configure(boolean blur, boolean mipmap);

    void flush();

    void load(ResourceSource source) throws java.io.IOException;

    int getId();

    MultiTexture getState();
}
