package net;

/** An entry of a page of options: its id, its label and whether it can be changed. */
public class Setting2 {
    private final int id;
    private final String label;
    private final boolean enabled;

    public Setting2(int id, String label, boolean enabled) {
        this.id = id;
        this.label = label;
        this.enabled = enabled;
    }

    public int getKey() {
        return this.id;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
