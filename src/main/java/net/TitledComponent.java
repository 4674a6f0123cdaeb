/*
 * Widget subclass that forwards its name and position to Widget and always returns the same
 * constant label.
 */
package net;

final class TitledComponent extends Widget {
    private static final String label = "".intern();

    TitledComponent(String name, float x, float y) {
        super(name, x, y);
    }

    @Override
    public String getLabel() {
        return label;
    }
}
