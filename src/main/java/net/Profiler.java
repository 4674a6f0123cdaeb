package net;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the nested sections of work open while profiling is enabled; each section is known by its
 * path of names joined with dots.
 */
public class Profiler {
    public boolean profilingEnabled;
    private final List<String> sections = new ArrayList<>();

    public void clearProfiling() {
        this.sections.clear();
    }

    public void startSection(String name) {
        if (this.profilingEnabled) {
            String parent = this.getNameOfLastSection();
            this.sections.add(parent.isEmpty() ? name : parent + "." + name);
        }
    }

    public void endSection() {
        if (this.profilingEnabled && !this.sections.isEmpty()) {
            this.sections.remove(this.sections.size() - 1);
        }
    }

    public void endStartSection(String name) {
        this.endSection();
        this.startSection(name);
    }

    /** The path of the innermost open section; empty when none is open. */
    public String getNameOfLastSection() {
        return this.sections.isEmpty() ? "" : this.sections.get(this.sections.size() - 1);
    }
}
