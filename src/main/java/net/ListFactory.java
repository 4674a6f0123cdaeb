package net;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Static forwarders to Guava's Lists and the JDK for making lists. copyOf gives an immutable copy,
 * toList a fixed-size view of the array.
 */
public class ListFactory {
    public static <E> ArrayList<E> newArrayList() { return Lists.newArrayList(); }
    public static <E> ArrayList<E> newList() { return Lists.newArrayList(); }
    public static <E> ArrayList<E> create() { return Lists.newArrayList(); }
    public static <E> ArrayList<E> createArrayList() { return Lists.newArrayList(); }
    public static <E> ArrayList<E> createList() { return Lists.newArrayList(); }
    public static <E> ArrayList<E> newArrayList(Iterable<? extends E> elements) { return Lists.newArrayList(elements); }
    @SafeVarargs
    public static <E> ArrayList<E> of(E... elements) { return Lists.newArrayList(elements); }
    /** A chat component's pieces, each alone: the component, then its siblings' pieces in order. */
    public static ArrayList<ChatComponent> of(ChatComponent component) {
        ArrayList<ChatComponent> pieces = Lists.newArrayList(component);
        for (ChatComponent sibling : component.getSiblings()) pieces.addAll(of(sibling));
        return pieces;
    }
    public static <E> List<E> copyOf(Iterable<? extends E> elements) { return ImmutableList.copyOf(elements); }
    @SafeVarargs
    public static <E> ArrayList<E> fromArray(E... elements) { return Lists.newArrayList(elements); }
    @SafeVarargs
    public static <E> List<E> toList(E... elements) { return Arrays.asList(elements); }
    public static <E> List<E> singletonList(E element) { return Collections.singletonList(element); }
}
