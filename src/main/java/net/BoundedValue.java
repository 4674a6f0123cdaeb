package net;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A number setting of a module, with an optional lower and upper bound. The bounds are set after
 * the value (e.g. {@code IntValue.of(100)} then a minimum of 0 and a maximum of 255); a value
 * outside them is moved onto the bound. {@link #set} stores what it is given: the setting widgets
 * clamp to the bounds before they set a value.
 *
 * @param <S> the concrete value class, returned by the bound setters
 * @param <T> the number type held
 */
public abstract class BoundedValue<S extends BoundedValue<S, T>, T> implements Holder5<T> {
    @Nullable
    protected T value;
    @Nullable
    protected T minimum;
    @Nullable
    protected T maximum;

    protected BoundedValue(@Nullable T value) {
        this.value = value;
    }

    protected abstract void add(@Nullable T value);

    protected abstract void subtract(@Nullable T value);

    /** Whether the value lies above the bound (a null bound: whether there is a value). */
    protected abstract boolean greaterThan(@Nullable T bound);

    /** Whether the value lies below the bound. */
    protected abstract boolean lessThan(@Nullable T bound);

    /** Whether the given number lies within the minimum and the maximum. */
    protected abstract boolean atLeast(@NotNull T bound);

    protected abstract S self();

    @Override
    @Nullable
    public T get() {
        return this.value;
    }

    @Override
    public void set(@Nullable T value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @SuppressWarnings("unchecked")
    public void setValue(Number value) {
        this.set((T) value);
    }

    /** The lower bound, or null. */
    public Number getNumberValue() {
        return (Number) this.minimum;
    }

    /** The upper bound, or null. */
    public Number getNumberValueAlt() {
        return (Number) this.maximum;
    }

    @SuppressWarnings("unchecked")
    protected S withMinimum(Number minimum) {
        this.minimum = (T) minimum;
        if (this.lessThan(this.minimum)) {
            this.value = this.minimum;
        }
        return this.self();
    }

    @SuppressWarnings("unchecked")
    protected S withMaximum(Number maximum) {
        this.maximum = (T) maximum;
        if (this.maximum != null && this.greaterThan(this.maximum)) {
            this.value = this.maximum;
        }
        return this.self();
    }
}
