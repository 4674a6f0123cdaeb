package net;

/** A plain button of a screen, 150 by 20 like the other buttons of the screens. */
public class ButtonWidget extends AbstractWidget {
    public ButtonWidget(int id, int x, int y, String label) {
        super(id, x, y, 150, 20, label);
    }

    /** A button for a client option; the subclass keeps the option. */
    public ButtonWidget(int id, int x, int y, Setting setting, String label) {
        this(id, x, y, label);
    }
}
