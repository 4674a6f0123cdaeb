package net;

/** A page entry shown as an on/off button. */
public class BooleanSetting extends Setting2 {
    private final boolean value;

    public BooleanSetting(int id, String label, boolean enabled, boolean value) {
        super(id, label, enabled);
        this.value = value;
    }

    public int getBlockId() {
        return this.getKey();
    }

    public String getBlockName() {
        return this.getLabel();
    }

    /** Whether the button is on. */
    public boolean isFlagged() {
        return this.value;
    }

    /** Whether the button can be pressed. */
    public boolean isActive() {
        return this.isEnabled();
    }
}
