package net;

import java.util.function.Predicate;

/** A page entry shown as a text field that only takes text the filter allows. */
public class PredicateSetting extends Setting2 {
    private final Predicate<String> filter;

    public PredicateSetting(int id, String text, boolean enabled, Predicate<String> filter) {
        super(id, text, enabled);
        this.filter = filter;
    }

    public Predicate<String> getFilter() {
        return this.filter;
    }
}
