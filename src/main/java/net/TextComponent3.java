package net;

/** A chat text a module puts out; it keeps the module it came from. */
public class TextComponent3 extends TextComponent {
    private final Module module;

    private TextComponent3(String text, Module module) {
        super(text);
        this.module = module;
    }

    public static TextComponent3 of(String text, Module module) {
        return new TextComponent3(text, module);
    }
}
