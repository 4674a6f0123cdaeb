package net;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A statistic kept for each player: its id (e.g. "jumps"), the name shown for it and how its
 * count is shown (a plain number unless a formatter is given). Registering makes it known by id.
 */
public class BaseRegistryEntry {
    private static final Map<String, BaseRegistryEntry> byId = new HashMap<>();
    private static final NumberFormat numberFormat = NumberFormat.getIntegerInstance(Locale.US);
    private static final DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private static final StringIndexer simpleFormat = value -> numberFormat.format((long) value);

    public final String name;
    private final ChatComponent displayName;
    private final StringIndexer formatter;

    public BaseRegistryEntry(String name, ChatComponent displayName, StringIndexer formatter) {
        this.name = name;
        this.displayName = displayName;
        this.formatter = formatter;
    }

    public BaseRegistryEntry(String name, ChatComponent displayName) {
        this(name, displayName, simpleFormat);
    }

    /** The format for fractional counts (distances, times). */
    public static DecimalFormat getValue() {
        return decimalFormat;
    }

    public static BaseRegistryEntry byId(String id) {
        return byId.get(id);
    }

    /** Makes the statistic known by its id; an id can be registered once only. */
    public BaseRegistryEntry register() {
        if (byId.containsKey(this.name)) {
            throw new RuntimeException("Statistic id " + this.name + " is taken by " + byId.get(this.name).displayName + ", wanted by " + this.displayName);
        }
        byId.put(this.name, this);
        return this;
    }

    public BaseRegistryEntry getEntry() {
        return this;
    }

    public ChatComponent getDisplayName() {
        return this.displayName;
    }

    public String format(int value) {
        return this.formatter.lookup(value);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BaseRegistryEntry && this.name.equals(((BaseRegistryEntry) other).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return "Stat{id=" + this.name + ", name=" + this.displayName + "}";
    }
}
