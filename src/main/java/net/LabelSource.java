package net;

/** Something with a count. */
public interface LabelSource {
    int getCount();
}
