package net;

/**
 * An attribute whose values are kept between a lower and an upper bound; getValue is the value it
 * starts at. It may stand under a parent attribute (next).
 */
public class RangedAttribute implements Curve {
    private final Curve parent;
    private final String name;
    private final double defaultValue;
    private final double minimum;
    private final double maximum;
    private String description;
    private boolean shouldWatch;

    public RangedAttribute(Curve parent, String name, double defaultValue, double minimum, double maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Minimum " + minimum + " above maximum " + maximum);
        }
        this.parent = parent;
        this.name = name;
        this.defaultValue = defaultValue;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public double apply(double value) {
        return Math.max(this.minimum, Math.min(this.maximum, value));
    }

    @Override
    public double getValue() {
        return this.defaultValue;
    }

    /** Whether the value is sent to the clients watching the entity; only for the shared ones. */
    @Override
    public boolean isValid() {
        return this.shouldWatch;
    }

    public RangedAttribute setShouldWatch(boolean shouldWatch) {
        this.shouldWatch = shouldWatch;
        return this;
    }

    public RangedAttribute setDescription(String description) {
        this.description = description;
        return this;
    }

    @Override
    public Curve next() {
        return this.parent;
    }
}
