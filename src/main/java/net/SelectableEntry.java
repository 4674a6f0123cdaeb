package net;

/** A language the client can show its text in: its code, its name and region, and its writing direction. */
public class SelectableEntry implements Comparable<SelectableEntry> {
    private final String code;
    private final String region;
    private final String name;
    private final boolean bidirectional;

    public SelectableEntry(String code, String region, String name, boolean bidirectional) {
        this.code = code;
        this.region = region;
        this.name = name;
        this.bidirectional = bidirectional;
    }

    public String getCode() {
        return this.code;
    }

    /** Whether the language is written right to left. */
    public boolean isBidirectional() {
        return this.bidirectional;
    }

    @Override
    public String toString() {
        return this.name + " (" + this.region + ")";
    }

    @Override
    public int compareTo(SelectableEntry other) {
        return this.code.compareTo(other.code);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SelectableEntry && this.code.equals(((SelectableEntry) other).code);
    }

    @Override
    public int hashCode() {
        return this.code.hashCode();
    }
}
