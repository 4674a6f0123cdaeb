/*
 * Holds literal text, a style that is made when first asked for, and a mutable list of child
 * components. appendText and appendSibling add children and return this for chaining, and copy
 * recurses into TextComponent children.
 */
package net;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat component holding literal text.
 */
public class TextComponent implements ChatComponent {
    private String text;
    private Style style;
    private final List<ChatComponent> siblings = new ArrayList<>();

    public TextComponent(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** Empties the text and drops the siblings. */
    public void reset() {
        this.text = "";
        // The style stays as it was.
        this.siblings.clear();
    }

    @Override
    public Style getStyle() {
        // The first call makes an empty Style, so getStyle never returns null, while toString
        // prints null until then.
        if (this.style == null) {
            this.style = new Style();
        }
        return this.style;
    }

    /**
     * Accepts null, in which case getStyle then makes a fresh style.
     */
    public TextComponent setStyle(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public List<ChatComponent> getSiblings() {
        // The live list: changes made through it affect this component.
        return this.siblings;
    }

    @Override
    public TextComponent appendSibling(ChatComponent sibling) {
        this.siblings.add(sibling);
        return this;
    }

    @Override
    public TextComponent appendText(String text) {
        return this.appendSibling(new TextComponent(text));
    }

    /** A copy with a copied style and copied siblings. */
    public TextComponent copy() {
        TextComponent copy = new TextComponent(this.text);
        if (this.style != null) {
            copy.setStyle(this.style.copy());
        }
        for (ChatComponent sibling : this.siblings) {
            // Only TextComponent siblings are copied deeply; any other component is shared with
            // the copy.
            copy.appendSibling(sibling instanceof TextComponent ? ((TextComponent) sibling).copy() : sibling);
        }
        return copy;
    }

    @Override
    public String toString() {
        return "TextComponent{text='" + this.text + "', siblings=" + this.siblings + ", style=" + this.style + '}';
    }
}
