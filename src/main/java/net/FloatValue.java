package net;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class extends off {@link BoundedValue} to support storing {@code Float} values.
 *
 * @see BoundedValue BoundedValue
 */
public final class FloatValue extends BoundedValue<FloatValue, Float> {
    public FloatValue(@Nullable Float value) {
        super(value);
    }

    public FloatValue() {
        this(0.0F);
    }

    /**
     * @param value The {@code Float} to be encapsulated.
     * @return A new instance with {@code value} as its value.
     */
    @NotNull
    public static FloatValue of(@Nullable Float value) {
        return new FloatValue(value);
    }

    /**
     * @return A new instance with a value of {@code 0.0F}.
     */
    @NotNull
    public static FloatValue zero() {
        return new FloatValue();
    }


    @Override
    protected void add(@Nullable Float value) {
        super.value = super.value + value;
    }

    @Override
    protected void subtract(@Nullable Float value) {
        super.value = super.value - value;
    }

    @Override
    protected boolean greaterThan(@Nullable Float bound) {
        return bound != null ? (super.value == null || super.value > bound) : super.value != null;
    }

    @Override
    protected boolean lessThan(@Nullable Float bound) {
        return bound != null && (super.value == null || super.value < bound);
    }

    @Override
    protected boolean atLeast(@NotNull Float bound) {
        if (minimum != null && !(bound >= minimum)) return false;
        return maximum == null || bound <= maximum;
    }

    @Override
    protected FloatValue self() {
        return this;
    }
}
