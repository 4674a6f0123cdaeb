/*
 * Wraps a caller's collection and keeps a parallel list holding each element's non-null mapped
 * value, re-sorted with the supplied comparator after each rebuild or add. The source is stored by
 * reference, so add, remove and clear also change the caller's collection. remove and indexOf run
 * the mapper again, so they rely on it returning an equal value for the same element.
 */
package net;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MappedSortedList<T, F> implements Iterable<F> {
    private final Function<? super T, ? extends F> mapper;
    private final Supplier<Comparator<F>> comparatorSupplier;
    private final Collection<T> source;

    static {
        // The sentinel field has no initializer, so it is still null here and stays null until
        // setSentinel is called; the comments below follow that null path.
        if (getSentinel() != null) {
            setSentinel(new String[2]);
        }
    }

    private List<F> items;

    public MappedSortedList(@NotNull Collection<T> source, @NotNull Function<? super T, ? extends F> mapper, @Nullable Supplier<Comparator<F>> comparatorSupplier) {
        this.mapper = mapper;
        this.comparatorSupplier = comparatorSupplier;
        this.source = source;
        this.rebuild();
    }

    public void rebuild() {
        String[] marker = getSentinel();

        // The old list is replaced rather than cleared, so lists obtained earlier from getItems or
        // subList no longer track it.
        this.items = new ObjectArrayList<>(this.source.size());

        Iterator<T> iterator = this.source.iterator();

        while(IteratorUtil.hasNext(iterator)) {
            T e = IteratorUtil.next(iterator);
            F mapped = FunctionHelper.applyFunction(this.mapper, e);
            if (marker != null) {
                return;
            }

            // Elements that map to null are left out, so items can be shorter than source.
            if (mapped != null) {
                ListUtil2.add(this.items, mapped);
            }

            if (marker != null) {
                break;
            }
        }

        this.sort();
    }

    public void add(T e) {
        String[] marker = getSentinel();
        // Duplicates are turned away by the source's contains, so an element already present is
        // neither mapped nor added again.
        boolean contains1 = CollectionUtils2.contains(this.source, e);

        if (marker == null) {
            if (contains1) {
                return;
            }

            CollectionUtils2.add(this.source, e);
        }

        F mapped = FunctionHelper.applyFunction(this.mapper, e);

        if (marker == null) {
            if (mapped == null) {
                return;
            }

            ListUtil2.add(this.items, mapped);
        }

        // Each add re-sorts the whole list.
        this.sort();
    }

    public boolean remove(T e) {

        String[] marker = getSentinel();

        // If e was not in source, items is left untouched and false is returned; otherwise the
        // first element of items equal to the freshly mapped value is removed.
        boolean remove1 = this.source.remove(e);

        if (marker == null) {
            if (remove1) {

                F mapped = FunctionHelper.applyFunction(this.mapper, e);

                if (mapped != null) {
                    this.items.remove(mapped);
                }

                return true;
            }

            remove1 = false;
        }

        return remove1;
    }

    public void clear() {
        this.source.clear();
        this.items.clear();
    }

    public F get(int indexTA) {
        return this.items.get(indexTA);
    }

    public int indexOf(@NotNull T ta) {
        F mapped = FunctionHelper.applyFunction(this.mapper, ta);
        // Returns -1 both when the element maps to null and when its mapped value is absent.
        return mapped != null ? this.items.indexOf(mapped) : -1;
    }

    @NotNull
    public Stream<F> stream() {
        return this.items.stream();
    }

    @NotNull
    public List<F> subList(int start, int end) {
        // The result is a view of the internal list, so writes through it bypass the source and
        // the sorting.
        return this.items.subList(start, end);
    }

    public int size() {
        return this.items.size();
    }

    public boolean isEmpty() {

        String[] marker = getSentinel();
        int size = this.size();

        if (marker != null)
            return (size & 1) != 0;

        // size becomes 1 when it is 0 and 0 otherwise, so the result is true exactly for an empty
        // list: size 0 gives true, size 3 gives false.
        size = size < 1 ? 1 : 0;

        return (size & 1) != 0;
    }

    @NotNull
    public List<F> getItems() {
        return this.items;
    }

    @NotNull
    public Collection<T> getSource() {
        return this.source;
    }

    @Override
    @NotNull
    public Iterator<F> iterator() {
        return this.items.iterator();
    }

    private void sort() {
        String[] marker = getSentinel();
        MappedSortedList self = this;

        // Without a comparator supplier the list keeps source iteration order; with one, the
        // comparator is fetched through the supplier on every sort.
        if (marker != null || self.comparatorSupplier != null) {
            Comparator<F> comparator = (Comparator<F>) BufferHolder2.supply(this.comparatorSupplier);
            ListUtil2.sort(this.items, comparator);
        }

    }

    @NotNull
    private Set<F> toSet(@NotNull Collection<? extends T> collection) {
        ObjectOpenHashSet<F> result = new ObjectOpenHashSet<>(collection.size());
        String[] marker = getSentinel();
        Iterator<? extends T> iterator = collection.iterator();

        while(IteratorUtil.hasNext(iterator)) {
            T ta = IteratorUtil.next(iterator);
            F f = FunctionHelper.applyFunction(this.mapper, ta);

            if (f != null) {
                SetOps.add(result, f);
            }

            if (marker != null) {
                break;
            }
        }

        return result;
    }

    private static String[] sentinel;

    public static void setSentinel(String[] sentinel) {
        MappedSortedList.sentinel = sentinel;
    }

    public static String[] getSentinel() {
        return sentinel;
    }
}
