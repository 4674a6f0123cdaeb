package net;

/** The TrueType fonts of the client, by the name of their file under assets/fonts. */
public enum Input {
    PRIMARY("regular"),
    VERDANA("verdana");

    private final String text;

    Input(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }
}
