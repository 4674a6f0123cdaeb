package net;

/** A setting holding a countable source. */
public class ClassWrapper extends GradientProperty<Countable2> {
    public ClassWrapper(Countable2 source) {
        super(source);
    }
}
