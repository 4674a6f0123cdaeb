package net;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class extends off {@link BoundedValue} to support storing {@code Integer} values.
 *
 * @see BoundedValue BoundedValue
 */
public final class IntValue extends BoundedValue<IntValue, Integer> {
    public IntValue(@Nullable Integer value) {
        super(value);
    }

    public IntValue() {
        this(0);
    }

    @NotNull
    public static IntValue of(@Nullable Integer value) {
        return new IntValue(value);
    }

    /** A new instance with a value of {@code 0}. */
    @NotNull
    public static IntValue create() {
        return new IntValue();
    }

    /** Sets the lower bound. */
    public BoundedValue bindValue(Number minimum) {
        return this.withMinimum(minimum);
    }

    /** Sets the upper bound. */
    public BoundedValue bindValueAlt(Number maximum) {
        return this.withMaximum(maximum);
    }

    /**
     * The upper bound, none being no bound: the chat screen clamps a dragged position to it, less the
     * element's size (ValueHelper3.readNumber), before it keeps the element on the screen.
     */
    public Number getNumber() {
        return this.maximum != null ? this.maximum : Integer.valueOf(Integer.MAX_VALUE);
    }

    @Override
    protected void add(@Nullable Integer value) {
        super.value = super.value + value;
    }

    @Override
    protected void subtract(@Nullable Integer value) {
        super.value = super.value - value;
    }

    @Override
    protected boolean greaterThan(@Nullable Integer bound) {
        return bound != null ? (super.value == null || super.value > bound) : super.value != null;
    }

    @Override
    protected boolean lessThan(@Nullable Integer bound) {
        return bound != null && (super.value == null || super.value < bound);
    }

    @Override
    protected boolean atLeast(@NotNull Integer bound) {
        if (minimum != null && bound < minimum) return false;
        return maximum == null || bound <= maximum;
    }

    @Override
    protected IntValue self() {
        return this;
    }
}
