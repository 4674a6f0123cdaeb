/*
 * Keeps a name and a boolean, shows them as the label, and reports each new value to a ConfigRule
 * under the button's id.
 */
package net;

/** An on/off button of a page of options: each click flips it and tells the page's receiver. */
public class BooleanButton extends AbstractWidget {
    private final ConfigRule responder;
    private final String name;
    private boolean value;

    public BooleanButton(ConfigRule responder, int id, int x, int y, String name, boolean value) {
        super(id, x, y, 150, 20, "");
        this.responder = responder;
        this.name = name;
        this.value = value;
        // This replaces the empty label passed to the base constructor, giving for example "Sound:
        // true".
        this.displayString = this.getText();
    }

    private String getText() {
        return this.name + ": " + this.value;
    }

    public boolean getValue() {
        return this.value;
    }

    public void setValue(boolean value) {
        this.value = value;
        this.displayString = this.getText();
        // The responder is told even when the value does not change, so every call to setValue
        // reaches it.
        this.responder.setBoolean(this.id, value);
    }

    @Override
    public boolean mouseClicked(GameClient client, int mouseX, int mouseY) {
        // The value flips only when the base widget accepts the click.
        if (super.mouseClicked(client, mouseX, mouseY)) {
            this.setValue(!this.value);
            return true;
        }
        return false;
    }
}
