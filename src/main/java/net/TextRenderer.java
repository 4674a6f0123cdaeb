package net;

/**
 * Interface for text rendering operations.
 * Implementations handle string drawing, width/trimming, and font queries.
 */
public interface TextRenderer {
    // Abstract methods (must be implemented by concrete classes)
    float drawString(CharSequence text, double x, double y, int color, boolean dropShadow);
    String trimToWidth(CharSequence text, int maxWidth, boolean fromLeft);
    int getStringWidth(CharSequence text);
    float getCharWidth(char c);
    String getFontName();
    int getFontSize();
    boolean isBold();
    boolean isUnicode();

    /** The height of a line as drawn; getFontSize already gives it at the drawn (half) size. */
    default int height() {
        return getFontSize();
    }

    // Drawing methods
    default float drawStringNoShadow(CharSequence text, float x, float y, int color) {
        return drawString(text, (double) x, (double) y, color, false);
    }

    // Trimming methods
    default String trimToWidthSimple(CharSequence text, int maxWidth) {
        return trimToWidth(text, maxWidth, false);
    }

    // Default methods for text alignment
    default float drawCentered(CharSequence text, float centerX, float y, int color, boolean shadow) {
        return drawString(text, (double) (centerX - (float) getStringWidth(text) / 2.0F), (double) y, color, shadow);
    }

    default float drawStringAt(CharSequence text, float x, float y, int color) {
        return drawCentered(text, x, y, color, false);
    }
}
