package net;

/** A setting holding one colour as an ARGB int. */
public class ArgbColor implements Holder5<Integer> {
    private Integer argb;

    public ArgbColor(Integer argb) {
        this.argb = argb;
    }

    @Override
    public Integer get() {
        return this.argb;
    }

    @Override
    public void set(Integer argb) {
        this.argb = argb;
    }
}
