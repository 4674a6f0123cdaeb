package net;

/** The font the account screen's labels are drawn in. */
public class WidgetStyles {
    public static final TextRenderer defaultStyle = FontHolder3.font;
}
