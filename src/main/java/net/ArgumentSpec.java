package net;

/** One argument of a command's usage: its name and what it is for. */
public class ArgumentSpec {
    private final String name;
    private final String description;

    public ArgumentSpec(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public static ArgumentSpec of(String name, String description) {
        return new ArgumentSpec(name, description);
    }

    /** A chat line holding the given text. */
    public static ChatComponent label(String text) {
        return new TextComponent(text);
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }
}
