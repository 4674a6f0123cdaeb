/*
 * A single count reader, narrower than Countable, which also has getCount.
 */
package net;

public interface Countable2 {
    int count();
}
