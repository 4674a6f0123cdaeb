package net;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class extends off {@link BoundedValue} to support storing {@code Long} values.
 *
 * @see BoundedValue BoundedValue
 */
public final class LongValue extends BoundedValue<LongValue, Long> {
    public LongValue(@Nullable Long value) {
        super(value);
    }

    public LongValue() {
        this(0L);
    }
    
    
    /**
     * @param value The {@code Long} to be encapsulated.
     * @return A new instance with {@code value} as its value.
     */
    @NotNull
    public static LongValue of(@Nullable Long value) {
        return new LongValue(value);
    }
    
    
    /**
     * @return A new instance with a value of {@code 0L}.
     * @apiNote This is not equivalent to {@code null}.
     */
    @NotNull
    public static LongValue zero() {
        return new LongValue();
    }

    
    @Override
    protected void add(@Nullable Long value) {
    	super.value = LongHelper.b(super.value + value);
    }

    @Override
    protected void subtract(@Nullable Long value) {
    	super.value = LongHelper.b(super.value - value);
    }

    @Override
    protected boolean greaterThan(@Nullable Long bound) {
        return bound != null ? (super.value == null || super.value > bound) : super.value != null;
    }

    @Override
    protected boolean lessThan(@Nullable Long bound) {
        return bound != null && (super.value == null || super.value < bound);
    }

    @Override
    protected boolean atLeast(@NotNull Long bound) {
        if (minimum != null && bound < minimum) return false;
        return maximum == null || bound <= maximum;
    }

    @Override
    protected LongValue self() {
        return this;
    }
}
