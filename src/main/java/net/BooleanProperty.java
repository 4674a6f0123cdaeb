package net;

/** A setting holding one boolean. */
public class BooleanProperty implements Holder5<Boolean> {
    private Boolean value;

    public BooleanProperty(Boolean value) {
        this.value = value;
    }

    @Override
    public Boolean get() {
        return this.value;
    }

    @Override
    public void set(Boolean value) {
        this.value = value;
    }

    public Boolean getValue() {
        return this.value;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }

    /** Flips the value; an unset value becomes true. */
    public void toggle() {
        this.value = this.value == null || !this.value;
    }
}
