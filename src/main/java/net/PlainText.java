package net;

/** A chat component whose text is a translation key, formatted with its arguments when shown. */
public class PlainText extends TextComponent {
    private final String key;
    private final Object[] args;
    public PlainText(String key, Object... args) {
        super(key);
        this.key = key;
        this.args = args;
    }
    /** The translated text, with chat components among the arguments put in as their plain text. */
    @Override
    public String getText() {
        Object[] values = new Object[this.args.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = this.args[i] instanceof ChatComponent ? ((ChatComponent) this.args[i]).getUnformattedText() : this.args[i];
        }
        return Translator.translateFormat(this.key, values);
    }
    public Style getChatStyle() {
        return this.getStyle();
    }
    public String getTranslationKey() {
        return this.key;
    }
    public Object[] getFormatArgs() {
        return this.args;
    }
    public String getRawText() {
        return this.getText();
    }
}
