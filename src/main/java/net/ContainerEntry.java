package net;

import java.util.ArrayList;
import java.util.List;

/** A named set of waypoints, saved under its name. */
public class ContainerEntry {
    private final String name;
    private final List<WorldLabel> labels = new ArrayList<>();

    public ContainerEntry(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public List<WorldLabel> getLabels() {
        return this.labels;
    }
}
