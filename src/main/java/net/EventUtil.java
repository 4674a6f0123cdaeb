package net;

/** Static forwarders onto a wrapped button. */
public class EventUtil {
    /** The id of the button. */
    public static int getButton(ModelPartHolder button) { return button.getSize(); }

    /** The mouse went down on the button. */
    public static void onClick(ModelPartHolder button, int mouseX, int mouseY) { button.onResize(mouseX, mouseY); }

    /** The mouse was let go over the button. */
    public static void onMove(ModelPartHolder button, int mouseX, int mouseY) { button.onLayout(mouseX, mouseY); }

    /** The button is being drawn (the wrapper's third hook; setTextureOffset draws the button itself). */
    public static void onDraw(ModelPartHolder button, int mouseX, int mouseY) { button.onMeasure(mouseX, mouseY); }

    public static int measure(ModelPartHolder button, boolean hovered) { return button.getWidth(hovered); }
}
