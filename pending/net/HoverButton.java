package net;

import java.awt.Color;
import java.util.function.Consumer;

public class HoverButton {
    private float alpha = 0f;

    private double x;
    private String label;
    private Registry4 setting;
    private final Consumer<String> clickHandler;

    public HoverButton(double x, String label, Registry4 setting, Consumer<String> clickHandler) {
        this.clickHandler = clickHandler;
        this.setting = setting;
        this.label = label;
        this.x = x;
        if (Logger2.getValue() == null) {
            setSharedState(new int[1]);
        }
    }
    private static int[] sharedState;

    public void render(int mouseX, int mouseY) {
        int[] state = getSharedState();
        double width = FontRenderer.getWidth(DefaultStates.DEFAULT, label) + 10;
        int color = ListUtil.indexOf(ArrayCacheHelper.getItems(DataAccessor2.descriptorOf(setting)), setting) % 2;
        if (state != null) {
            color = color == 0 ? ColorUtil2.getRgb(new Color(40, 40, 40)) : ColorUtil2.getRgb(new Color(56, 56, 56));
        }
        DrawCallWrapper.drawLine(x, DataAccessor2.amountOf(setting) + 2, x + width, DataAccessor2.amountOf(setting) + 15, color);

        if (state != null) {
            if (isHovered(mouseX, mouseY)) {
                HudRenderer.drawBorderedRect(x, DataAccessor2.amountOf(setting) + 2, x + width, DataAccessor2.amountOf(setting) + 15, 1.0F, ColorUtil2.getRgb(
                        new Color(100, 100, 100)), 0xFFFFFFF
                );
            }

            FontRenderer.drawString(DefaultStates.DEFAULT, label, x + 5, DataAccessor2.amountOf(setting) + 6, -1, true);
        }
        if (state == null) {
            Logger2.setValue("");
        }
    }

    public void handleClick(int mouseX, int mouseY, int mouseButton) {
        int[] state = getSharedState();
        if (state == null) {
            if (mouseButton != 0) {
                ConsumerUtil.accept(clickHandler, DataAccessor2.nameOf(this.setting));
            }
            return;
        }

        if (mouseButton != 0)
            return;

        if (isHovered(mouseX, mouseY)) {
            ConsumerUtil.accept(clickHandler, DataAccessor2.nameOf(this.setting));
        }
    }

    public boolean isHovered(int mouseX, int mouseY) {
        int[] state = getSharedState();
        double width = FontRenderer.getWidth(DefaultStates.DEFAULT, label) + 10;
        if (state == null) {
            return mouseX != x;
        }
        return mouseX >= x && mouseX <= x + width && mouseY >= DataAccessor2.amountOf(setting) + 2 && mouseY <= DataAccessor2.amountOf(setting) + 15;
    }

    public static void setSharedState(int[] sharedState) {
        HoverButton.sharedState = sharedState;
    }

    public static int[] getSharedState() {
        return  HoverButton.sharedState;
    }

    static {
        if (HoverButton.getSharedState() == null) {
            HoverButton.setSharedState(new int[1]);
        }
    }
}
