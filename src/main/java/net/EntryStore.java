package net;

import java.util.ArrayList;
import java.util.List;

/** Owns the two lists of a pick screen: the entries still to choose and the chosen ones. */
public class EntryStore {
    private final List<ListEntry> available = new ArrayList<>();
    private final List<ListEntry> chosen = new ArrayList<>();

    /** Whether the entry is among the chosen ones. */
    public boolean contains(ListEntry entry) {
        return this.chosen.contains(entry);
    }

    /** The list the entry is in. */
    public List collectMatching(ListEntry entry) {
        return this.contains(entry) ? this.chosen : this.available;
    }

    public List listAll() {
        return this.chosen;
    }

    public List snapshot() {
        return this.available;
    }

    public void clear() {
        this.available.clear();
        this.chosen.clear();
    }
}
