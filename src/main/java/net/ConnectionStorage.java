package net;

/** A value a connection keeps for its handlers. */
public class ConnectionStorage extends ContextHolder {
    private int value;

    public ConnectionStorage(Context2 context) {
        super(context);
    }

    public void setValue(int value) {
        this.value = value;
    }
}
