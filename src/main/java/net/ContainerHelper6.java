package net;

/** Static forwarders onto the main menu's text buttons. */
public class ContainerHelper6 {
    public static void drawButton(TextWidget button, GuiGraphics game, int mouseX, int mouseY) { button.render(game, mouseX, mouseY); }

    public static boolean isInside(TextWidget button, int mouseX, int mouseY) { return button.contains(mouseX, mouseY); }

    public static void moveTo(TextWidget button, float x, float y) { button.setPosition(x, y); }

    /** Sets the colour the button's frame is filled with. */
    public static void select(TextWidget button, int color) { button.setBorderColor(color); }
}
