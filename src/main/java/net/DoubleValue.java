package net;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class extends off {@link BoundedValue} to support storing {@code Double} values.
 *
 * @see BoundedValue BoundedValue
 */
public final class DoubleValue extends BoundedValue<DoubleValue, Double> {
    public DoubleValue(@Nullable Double value) {
        super(value);
    }

    public DoubleValue() {
        this(0.0D);
    }

    @NotNull
    public static DoubleValue of(@Nullable Double value) {
        return new DoubleValue(value);
    }

    /** A new instance with a value of {@code 0.0D}. */
    @NotNull
    public static DoubleValue create() {
        return new DoubleValue();
    }

    /** Sets the lower bound. */
    public BoundedValue scale(Number minimum) {
        return this.withMinimum(minimum);
    }

    /** Sets the upper bound. */
    public BoundedValue add(Number maximum) {
        return this.withMaximum(maximum);
    }

    @Override
    protected void add(@Nullable Double value) {
        super.value = super.value + value;
    }

    @Override
    protected void subtract(@Nullable Double value) {
        super.value = super.value - value;
    }

    @Override
    protected boolean greaterThan(@Nullable Double bound) {
        return bound != null ? (super.value == null || super.value > bound) : super.value != null;
    }

    @Override
    protected boolean lessThan(@Nullable Double bound) {
        return bound != null && (super.value == null || super.value < bound);
    }

    @Override
    protected boolean atLeast(@NotNull Double bound) {
        if (minimum != null && bound < minimum) return false;
        return maximum == null || bound <= maximum;
    }

    @Override
    protected DoubleValue self() {
        return this;
    }
}
