package net;

/** A setting holding one color as an ARGB integer. */
public class ColorProperty implements Holder5<Integer> {
    private Integer value;

    public ColorProperty(Integer value) {
        this.value = value;
    }

    @Override
    public Integer get() {
        return this.value;
    }

    @Override
    public void set(Integer value) {
        this.value = value;
    }
}
