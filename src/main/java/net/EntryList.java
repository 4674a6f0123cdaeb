package net;

import java.util.List;

/** A list of sprites. */
public interface EntryList {
    void add(Sprite sprite);

    void clear();

    int size();

    int count();

    List items();
}
