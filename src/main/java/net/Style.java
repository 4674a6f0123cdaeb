/*
 * Each setting is kept as this style's own value, null when unset, with a parent to fall back on.
 * The with methods and combine change this object in place and return it so calls can be chained.
 * The getters and the private is methods look for a set value here, then walk up the parent chain;
 * a format flag that is unset everywhere ends as false. getText builds format codes from these
 * resolved values. invert copies the style's own fields and its parent link, while copy flattens
 * the resolved values into a style without a parent.
 */
package net;

/**
 * The style of a piece of chat text: colour, the four formats callers set, the click and hover
 * actions and the text inserted on shift-click. What a style leaves unset comes from the style
 * it was combined with.
 */
public class Style {
    /**
     * Null means there is no parent. The getters recurse through this link, so the chain of
     * parents must come to an end.
     */
    private Style parent;
    private ChatColor2 color;
    private Boolean bold;
    private Boolean italic;
    private Boolean underlined;
    private Boolean strikethrough;
    private StyleOption hoverAction;
    private StyleKey clickAction;
    private String insertion;

    /**
     * Every with method changes this object rather than a copy. Passing null unsets the field, so
     * its value comes from the parent again.
     */
    public Style withFormat(ChatColor2 color) {
        this.color = color;
        return this;
    }

    public Style withVisible(Boolean bold) {
        this.bold = bold;
        return this;
    }

    public Style withToggle(Boolean italic) {
        this.italic = italic;
        return this;
    }

    public Style withActive(Boolean underlined) {
        this.underlined = underlined;
        return this;
    }

    public Style withLocked(Boolean strikethrough) {
        this.strikethrough = strikethrough;
        return this;
    }

    public Style withStyle(StyleOption hoverAction) {
        this.hoverAction = hoverAction;
        return this;
    }

    public Style withKey(StyleKey clickAction) {
        this.clickAction = clickAction;
        return this;
    }

    public Style withName(String insertion) {
        this.insertion = insertion;
        return this;
    }

    /**
     * Takes what this style leaves unset from the given one.
     */
    public Style combine(Style parent) {
        // Any earlier parent is replaced, not chained, and the style's own set fields stay as they
        // are.
        this.parent = parent;
        return this;
    }

    public StyleOption getStyle() {
        return this.hoverAction != null ? this.hoverAction : this.parent != null ? this.parent.getStyle() : null;
    }

    public StyleKey getHandle() {
        return this.clickAction != null ? this.clickAction : this.parent != null ? this.parent.getHandle() : null;
    }

    public String getLabel() {
        return this.insertion != null ? this.insertion : this.parent != null ? this.parent.getLabel() : null;
    }

    private ChatColor2 color() {
        return this.color != null ? this.color : this.parent != null ? this.parent.color() : null;
    }

    private boolean isBold() {
        // A value set here wins even when it is FALSE. For example, bold FALSE here hides a
        // parent's bold TRUE, while bold null with a parent's TRUE gives true.
        return this.bold != null ? this.bold : this.parent != null && this.parent.isBold();
    }

    private boolean isItalic() {
        return this.italic != null ? this.italic : this.parent != null && this.parent.isItalic();
    }

    private boolean isUnderlined() {
        return this.underlined != null ? this.underlined : this.parent != null && this.parent.isUnderlined();
    }

    private boolean isStrikethrough() {
        return this.strikethrough != null ? this.strikethrough : this.parent != null && this.parent.isStrikethrough();
    }

    /**
     * Whether the style sets anything of its own.
     */
    public boolean isValid() {
        // Only this style's own fields count, so a style that sets nothing but has a parent still
        // gives false.
        return this.color != null || this.bold != null || this.italic != null || this.underlined != null || this.strikethrough != null
                || this.hoverAction != null || this.clickAction != null || this.insertion != null;
    }

    /**
     * The formatting codes of the style: the colour, then each format that is on.
     */
    public String getText() {
        // A style that sets nothing hands back the parent's codes unchanged, or an empty string
        // when it has no parent.
        if (!this.isValid()) {
            return this.parent != null ? this.parent.getText() : "";
        }
        StringBuilder codes = new StringBuilder();
        // From here on every value is the resolved one, so inherited settings appear too. Own bold
        // TRUE with a parent's italic TRUE appends the colour, if any, then bold, then italic.
        if (this.color() != null) {
            codes.append(this.color());
        }
        if (this.isBold()) {
            codes.append(ChatColor2.BOLD);
        }
        if (this.isItalic()) {
            codes.append(ChatColor2.ITALIC);
        }
        if (this.isUnderlined()) {
            codes.append(ChatColor2.UNDERLINE);
        }
        if (this.isStrikethrough()) {
            codes.append(ChatColor2.STRIKETHROUGH);
        }
        return codes.toString();
    }

    /**
     * A style with the same settings, parent shared.
     */
    public Style invert() {
        Style copy = new Style();
        copy.parent = this.parent;
        copy.color = this.color;
        copy.bold = this.bold;
        copy.italic = this.italic;
        copy.underlined = this.underlined;
        copy.strikethrough = this.strikethrough;
        copy.hoverAction = this.hoverAction;
        copy.clickAction = this.clickAction;
        copy.insertion = this.insertion;
        return copy;
    }

    /**
     * A style that keeps the effective settings of this one without a parent.
     */
    public Style copy() {
        Style copy = new Style();
        copy.color = this.color();
        // Unset flags become explicit FALSE values here. The copy's isValid is therefore always
        // true, and its getText never falls back to a parent.
        copy.bold = this.isBold();
        copy.italic = this.isItalic();
        copy.underlined = this.isUnderlined();
        copy.strikethrough = this.isStrikethrough();
        copy.hoverAction = this.getStyle();
        copy.clickAction = this.getHandle();
        copy.insertion = this.getLabel();
        return copy;
    }

    @Override
    public String toString() {
        // Shows only this style's own fields, not inherited ones, and leaves out the hover and
        // click actions.
        return "Style{color=" + this.color + ", bold=" + this.bold + ", italic=" + this.italic + ", underlined=" + this.underlined
                + ", strikethrough=" + this.strikethrough + ", insertion=" + this.insertion + '}';
    }
}
