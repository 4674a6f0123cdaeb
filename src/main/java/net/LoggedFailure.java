package net;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A failure while rewriting a packet that gathers what is known about it (the rewriter, the
 * packet type...) as it passes back out through the steps, and shows that in its message.
 */
public class LoggedFailure extends Exception {
    private final Map<String, Object> info = new LinkedHashMap<>();
    private int sources;

    public LoggedFailure(Throwable cause) {
        super(cause);
    }

    public LoggedFailure set(String key, Object value) {
        this.info.put(key, value);
        return this;
    }

    /**
     * Adds the class the failure passed through, each under its own numbered key.
     */
    public LoggedFailure addSource(Class<?> source) {
        return this.set("Source " + this.sources++, source.getName());
    }

    @Override
    public String getMessage() {
        StringBuilder builder = new StringBuilder("Could not rewrite the packet");
        for (Map.Entry<String, Object> entry : this.info.entrySet()) {
            builder.append(", ").append(entry.getKey()).append(": ").append(entry.getValue());
        }
        return builder.toString();
    }
}
