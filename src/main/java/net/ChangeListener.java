package net;

/** Gives the usage statistics of what it belongs to. */
public interface ChangeListener {
    void onAdded(Snooper snooper);

    void onRemoved(Snooper snooper);

    boolean isSnooperEnabled();
}
