package net;

/** The boolean setting as the modules declare it. */
public class FieldRef extends BooleanProperty {
    public FieldRef(Boolean value) {
        super(value);
    }
}
