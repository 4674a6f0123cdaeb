package net;

/**
 * The column of the module editor that holds the panels of the modules with no category of
 * their own; it starts folded up.
 */
public class ClearElement extends HudElement {
    public ClearElement(float x, float y) {
        super(null, x, y);
        this.open = false;
    }

    @Override
    public String getTitle() {
        return "";
    }

    /** Folds the column up and lets go of any drag. */
    public void finish() {
        this.open = false;
        this.dragging = false;
    }
}
