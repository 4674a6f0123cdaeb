package net;

/** One statistic as the new version sends it: its category, its id and its value. */
public class MappedEntry {
    private final int category;
    private final int id;
    private final int value;

    public MappedEntry(int category, int id, int value) {
        this.category = category;
        this.id = id;
        this.value = value;
    }

    public int getCategory() {
        return this.category;
    }

    public int getId() {
        return this.id;
    }

    public int getValue() {
        return this.value;
    }
}
