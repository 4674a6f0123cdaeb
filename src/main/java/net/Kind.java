package net;

/** An option with a name and a description. */
public class Kind {
    public String name;
    public String description;
    public Kind() {
    }
    public Kind(String name, String description) {
        this.name = name;
        this.description = description;
    }
}
