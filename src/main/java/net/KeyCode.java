package net;

/** A key code as the module key bindings hold it; 0 is no key. */
public class KeyCode {
    private final int code;

    public KeyCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
