package net;

/** Posted on the event bus when a key is bound to a module in the module list. */
public class KeyBindEvent {
    private final String name;
    private final int key;
    private final String keyName;

    public KeyBindEvent(String name, int key, String keyName) {
        this.name = name;
        this.key = key;
        this.keyName = keyName;
    }

    public String getName() {
        return this.name;
    }

    public int getKey() {
        return this.key;
    }

    public String getKeyName() {
        return this.keyName;
    }
}
