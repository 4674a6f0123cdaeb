package net;

/** A setting holding one value of any kind. */
public class GradientProperty<T> implements Holder5<T> {
    private T value;

    public GradientProperty(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return this.value;
    }

    @Override
    public void set(T value) {
        this.value = value;
    }
}
