package net.braremex;

/** The server's status answer to a request: failed or not, with a label, and whether it was seen. */
public class ServerEvent {
    private final boolean failed;
    private final String label;
    private boolean handled;

    public ServerEvent(boolean failed, String label) {
        this.failed = failed;
        this.label = label;
    }

    public boolean isFailed() {
        return this.failed;
    }

    public String getLabel() {
        return this.label;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }
}
