package net;

/** Something that reloads what it read from the resources when the resources change. */
public interface ResourceReloadListener {
    void onResourceReload(ResourceSource source);
}
