package net;

import java.util.List;

/** A list of items of which ranges are set or dropped. */
public interface ListBuffer {
    List items();
    boolean isEmpty();
    void setRange(int from, int to);
    void removeRange(int from, int to);
}
