package net;

/** Gives the arguments to call with, from a wrapped array and a configuration node. */
public interface ArgsProvider {
    Object[] provide(ArrayWrapper array, JsonReader2 node);
}
