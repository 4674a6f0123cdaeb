package net;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** A section of a crash report: named details. */
public class Path2 {
    private final String name;
    private final Map<String, String> details = new LinkedHashMap<>();

    public Path2(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void put(String key, Object value) {
        this.details.put(key, String.valueOf(value));
    }

    /** Adds the detail the callable works out; a failing callable is noted in its place. */
    public void put(String key, Callable<?> value) {
        try {
            this.put(key, (Object) value.call());
        } catch (Throwable t) {
            this.details.put(key, "(failed: " + t + ")");
        }
    }

    void appendTo(StringBuilder builder) {
        builder.append("[").append(this.name).append("]\n");
        for (Map.Entry<String, String> entry : this.details.entrySet()) {
            builder.append('\t').append(entry.getKey()).append(": ").append(entry.getValue()).append('\n');
        }
    }
}
