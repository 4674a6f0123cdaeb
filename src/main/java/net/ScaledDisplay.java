/*
 * Derives an integer GUI scale from the window size and the scale setting, and divides the window
 * size by it, all once in the constructor. The getters only read the stored results, while
 * getWidthFor and getHeightFor adjust the scaled size again by the current setting.
 */
package net;

/**
 * Computes the GUI scale factor and the scaled display size for the current window.
 */
public class ScaledDisplay {
    private final double exactWidth;
    private final double exactHeight;
    private int width;
    private int height;
    private int scale;

    public ScaledDisplay(GuiGraphics game) {
        this.width = game.windowWidth;
        this.height = game.windowHeight;
        this.scale = 1;
        boolean windowActive = GameAccessor2.isWindowActive(game);
        int maxScale;
        // These three screen types are capped at scale 2 whatever the setting is.
        if (game.currentScreen instanceof WorldlessScreen || game.currentScreen instanceof DropdownPanel || game.currentScreen instanceof MainMenuScreen) {
            maxScale = 2;
        } else {
            maxScale = game.settings.guiScale;
        }

        // 0 means automatic: grow as far as the window allows
        if (maxScale == 0) {
            maxScale = 1000;
        }

        // Raises the scale while the next step still leaves at least 320x240. A 1920x1080 window
        // reaches 4 (480x270), because 5 would leave only 216 rows.
        while (this.scale < maxScale && this.width / (this.scale + 1) >= 320 && this.height / (this.scale + 1) >= 240) {
            ++this.scale;
        }

        // While windowActive, odd scales above 1 drop by one, so 3 becomes 2.
        if (windowActive && this.scale % 2 != 0 && this.scale != 1) {
            --this.scale;
        }

        // The exact sizes keep the fraction; width and height are then converted with
        // MathHelper3.toInt.
        this.exactWidth = (double) this.width / (double) this.scale;
        this.exactHeight = (double) this.height / (double) this.scale;
        this.width = MathHelper3.toInt(this.exactWidth);
        this.height = MathHelper3.toInt(this.exactHeight);
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidthFor(GuiGraphics game) {
        if (game.currentScreen instanceof DropdownPanel) {
            return this.getWidth();
        } else {
            // Reads the setting from GameAccessor2.getInstance(), not from the game argument. A
            // setting of 0 doubles the width, 1 halves it and 3 multiplies it by 1.5, while 2 or
            // any other value leaves it as is; the 0.5 and 1.5 results are truncated.
            switch (GameAccessor2.getInstance().settings.guiScale) {
                case 0:
                    return this.getWidth() * 2;
                case 1:
                    return (int) (this.getWidth() * 0.5D);
                case 2:
                default:
                    return this.getWidth();
                case 3:
                    return (int) (this.getWidth() * 1.5D);
            }
        }
    }

    public int getHeightFor(GuiGraphics game) {
        if (game.currentScreen instanceof DropdownPanel) {
            return this.getHeight();
        } else {
            // Mirrors getWidthFor, applied to the height.
            switch (GameAccessor2.getInstance().settings.guiScale) {
                case 0:
                    return this.getHeight() * 2;
                case 1:
                    return (int) (this.getHeight() * 0.5D);
                case 2:
                default:
                    return this.getHeight();
                case 3:
                    return (int) (this.getHeight() * 1.5D);
            }
        }
    }

    public double getExactWidth() {
        return this.exactWidth;
    }

    public double getExactHeight() {
        return this.exactHeight;
    }

    public int getScale() {
        return this.scale;
    }
}
