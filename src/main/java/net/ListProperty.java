/*
 * Holds two lists: the selected values, read and written through get and set as a Holder5, and the
 * offered options, which withOptions replaces. The constructor and both setters copy the
 * collection they are given, so later changes by the caller do not reach the property. get and
 * getOptions hand out the stored lists themselves.
 */
package net;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A setting holding a list of selected entries out of a list of offered ones. */
public class ListProperty<T> implements Holder5<List<T>> {
    private List<T> values;
    private List<T> options = new ArrayList<>();

    public ListProperty(Collection<? extends T> values) {
        this.values = new ArrayList<>(values);
    }

    @Override
    public List<T> get() {
        return this.values;
    }

    @Override
    public void set(List<T> values) {
        // A null list becomes an empty selection rather than being stored, so contains, add and
        // remove still have a list to work on.
        this.values = values == null ? new ArrayList<>() : new ArrayList<>(values);
    }

    public List<T> getOptions() {
        return this.options;
    }

    public ListProperty<T> withOptions(Collection<? extends T> options) {
        this.options = new ArrayList<>(options);
        return this;
    }

    public boolean contains(T value) {
        return this.values.contains(value);
    }

    public void add(T value) {
        // With values [a], add(a) leaves [a] and add(b) gives [a, b].
        if (!this.values.contains(value)) {
            this.values.add(value);
        }
    }

    public void remove(T value) {
        // Only the first equal element is removed; a value that is not present changes nothing.
        this.values.remove(value);
    }
}
