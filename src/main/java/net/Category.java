package net;

/**
 * A key binding: a named action, the key (or mouse button, as key code -1 - button) it is bound
 * to.
 */
public class Category {
    private final String description;
    private final int defaultKeyCode;
    private int keyCode;

    public Category(String description, int keyCode) {
        this.description = description;
        this.defaultKeyCode = keyCode;
        this.keyCode = keyCode;
    }

    public String getDescription() {
        return this.description;
    }

    public int getKeyCode() {
        return this.keyCode;
    }

    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    public int getDefaultKeyCode() {
        return this.defaultKeyCode;
    }
}
