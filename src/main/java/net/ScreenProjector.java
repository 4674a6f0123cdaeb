package net;

public class ScreenProjector {
    /**
     * Scaled-window coordinates as drawn under the guiScale factor the esp scales its text by
     * (0: 0.5, 1: 2, 3: 2/3, else 1): divides by that factor, as ScaledDisplay.getWidthFor does
     * (0 doubles, 1 halves, 3 multiplies by 1.5).
     */
    public static double[] project(GuiGraphics game, double x, double y) {
        double factor;
        switch (game.settings.guiScale) {
            case 0:
                factor = 2.0D;
                break;
            case 1:
                factor = 0.5D;
                break;
            case 3:
                factor = 1.5D;
                break;
            default:
                factor = 1.0D;
                break;
        }
        return new double[]{x * factor, y * factor};
    }
}
