/*
 * Static forwarders for FormattedText: each instance method passes its arguments to the matching
 * call on the given component and returns that call's result. literal and styledLiteral build new
 * components through FormattedText.of. Whether a call changes the component or returns a new one
 * is decided by FormattedText.
 */
package net;

public class TextComponents {
    public static String getFormattedText(final FormattedText iTextComponent) {
        return iTextComponent.getFormattedText();
    }

    public static FormattedText appendStyled(final FormattedText iTextComponent, final String iformattableMessageString,
            final ChatColor2 style) {
        return iTextComponent.appendStyled(iformattableMessageString, style);
    }

    public static FormattedText appendComponent(final FormattedText iTextComponent, final FormattedText iTextComponent2) {
        return iTextComponent.appendComponent(iTextComponent2);
    }

    public static FormattedText appendPlain(final FormattedText iTextComponent, final String text) {
        return iTextComponent.appendPlain(text);
    }

    public static TextComponent styleWith(final FormattedText iTextComponent, final ChatColor2 style) {
        // Forwards the ChatColor2 argument to getStyle and returns the TextComponent it gives.
        return iTextComponent.getStyle(style);
    }

    public static FormattedText setStyle(final FormattedText iTextComponent, final TextComponent style) {
        return iTextComponent.setStyle(style);
    }

    public static FormattedText literal(final String text) {
        return FormattedText.of(text);
    }

    public static FormattedText styledLiteral(final String text, final ChatColor2 style) {
        return FormattedText.of(text, style);
    }
}
