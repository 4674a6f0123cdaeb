package net;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The module holding the client's list of text entries, kept with the modules' settings; the FW
 * command adds, removes, clears and lists them.
 */
public class EntryListData extends Module {
    private final ListProperty<String> entries = new ListProperty<>(new ArrayList<String>());

    public EntryListData(Client client) {
        super(client, "Entries", ElementType2.PLAYER, "Holds the list of entries of the FW command.");
    }

    public List<String> getEntries() {
        return this.entries.get();
    }

    /** Drops empty and repeated entries, keeping the first of each in its place. */
    public void refresh() {
        List<String> list = this.entries.get();
        LinkedHashSet<String> kept = new LinkedHashSet<>(list);
        kept.removeIf(String::isEmpty);
        list.clear();
        list.addAll(kept);
    }
}
