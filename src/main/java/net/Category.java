package net;

import org.lwjgl.input.Keyboard;

/**
 * A key binding: a named action, the key (or mouse button, as key code -1 - button) it is bound
 * to, whether that key is held and how many presses are still to be handled.
 */
public class Category {
    private final String description;
    private final int defaultKeyCode;
    private int keyCode;
    private boolean pressed;
    private int pressTime;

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

    public boolean isKeyDown() {
        return this.pressed;
    }

    /** Takes one pending press: true as long as presses remain. */
    public boolean isPressed() {
        if (this.pressTime == 0) {
            return false;
        }
        --this.pressTime;
        return true;
    }

    /** The key went down or up. */
    public void setPressed(boolean pressed) {
        if (pressed && !this.pressed) {
            ++this.pressTime;
        }
        this.pressed = pressed;
    }

    public void unpress() {
        this.pressed = false;
        this.pressTime = 0;
    }

    public static int keyCodeOf(String name) {
        return Keyboard.getKeyIndex(name);
    }
}
