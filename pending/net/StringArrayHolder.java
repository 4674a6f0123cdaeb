package net;

public class StringArrayHolder {
    private static String[] cachedNames;

    static {
        // The field has no initializer, so it is still null here and this branch does not run; the
        // array stays null until setCachedNames is called.
        if (getCachedNames() != null) {
            setCachedNames(new String[3]);
        }
    }

    public static TextRenderer getSource(final World4 container) {
        return container.getRenderer();
    }

    public static void setRange(final World4 container, final int minHeight, final int maxHeight) {
        container.setRange(minHeight, maxHeight);
    }

    public static void setCachedNames(String[] cachedNames) {
        StringArrayHolder.cachedNames = cachedNames;
    }

    public static String[] getCachedNames() {
        return cachedNames;
    }
}
