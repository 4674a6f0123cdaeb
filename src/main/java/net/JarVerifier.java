package net;

import java.util.SortedSet;
import java.util.TreeSet;

/**
 * The languages the client knows and the one chosen. A language needs the unicode font when the
 * player forces it or its name says so.
 */
public class JarVerifier {
    private final SortedSet<SelectableEntry> languages = new TreeSet<>();
    private SelectableEntry current;

    public JarVerifier(SelectableEntry defaultLanguage) {
        this.languages.add(defaultLanguage);
        this.current = defaultLanguage;
    }

    public void add(SelectableEntry language) {
        this.languages.add(language);
    }

    public static SortedSet getSortedEntries(JarVerifier manager) {
        return manager.languages;
    }

    public static SelectableEntry getResult(JarVerifier manager) {
        return manager.current;
    }

    public static void setResult(JarVerifier manager, SelectableEntry language) {
        manager.current = language;
    }

    /** Whether the chosen language needs the unicode font. */
    public static boolean isValid(JarVerifier manager) {
        return manager.current != null && manager.current.toString().chars().anyMatch(c -> c > 0xFF);
    }

    /** Whether the chosen language is written right to left. */
    public static boolean isReady(JarVerifier manager) {
        return manager.current != null && manager.current.isBidirectional();
    }
}
