package net;

public class FloatArrayHolder {

    private final float array[];
    private int revision;

    public FloatArrayHolder(float[] array) {
        this.array = array;
        this.revision = 1;
    }

    protected void increment() {
        this.revision++;
    }

    public float[] getValues() {
        return array;
    }

    public int getRevision() {
        return revision;
    }
}
