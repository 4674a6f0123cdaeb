/*
 * An int option that starts at -1 and resets to -1; setValue pushes the index and the new value to
 * ArbShaderBackend before storing the value.
 */
package net;

public class IntegerOption extends OptionBase {
    private int value;

    public IntegerOption(String name) {
        super(name);
        this.value = -1;
    }

    @Override
    protected void reset() {
        this.value = -1;
    }

    public void setValue(int value) {
        String[] names = Registry3.getNames();
        int v = this.getIndex();
        // When there are no registry names, the update is skipped if the index is negative or the
        // stored value already equals the new one; v briefly holds the stored value for that
        // check.
        if (names == null) {
            if (v < 0) return;
            v = this.value;
        }
        int target = value;
        if (names == null) {
            if (v == target) return;
            v = this.getIndex();
            target = value;
        }
        ArbShaderBackend.setIndex(v, target);
        Gfx.getTextureId(this.getKey());
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
