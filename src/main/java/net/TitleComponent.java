/*
 * Holds per-instance text and a static sharedText. The static initializer turns a null sharedText
 * into an empty string at class load.
 */
package net;

public class TitleComponent extends ContextHolder {
    private String text;

    public TitleComponent(Context2 context) {
        super(context);
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    private static String sharedText;

    public static void setSharedText(String sharedText) {
        TitleComponent.sharedText = sharedText;
    }

    public static String getSharedText() {
        return sharedText;
    }

    static {
        if (getSharedText() == null) {
            setSharedText("");
        }
    }
}
