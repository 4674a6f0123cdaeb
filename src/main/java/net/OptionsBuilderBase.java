package net;

/** The base of the builders of configuration loaders: each builds the loader its options describe. */
public abstract class OptionsBuilderBase<T extends OptionsBuilderBase<T>> {
    public abstract ConfigOperation build();
}
