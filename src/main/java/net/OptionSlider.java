package net;

/**
 * A slider of a page of options: it runs from min to max, shows its value through its formatter
 * and tells the page's receiver of each new value under its id.
 */
public class OptionSlider extends AbstractWidget {
    /** Makes the text a slider shows for its value. */
    public interface Formatter {
        String getText(int id, String name, float value);
    }

    private final ConfigRule responder;
    private final String name;
    private final float min;
    private final float max;
    private final Formatter formatter;
    private float position = 1.0F;
    public boolean dragging;

    public OptionSlider(ConfigRule responder, int id, int x, int y, String name, float min, float max, float value, Formatter formatter) {
        super(id, x, y, 150, 20, "");
        this.responder = responder;
        this.name = name;
        this.min = min;
        this.max = max;
        this.formatter = formatter;
        this.position = (value - min) / (max - min);
        this.displayString = this.getText();
    }

    /** The value the slider stands at. */
    public float getValue() {
        return this.min + (this.max - this.min) * this.position;
    }

    private String getText() {
        return this.formatter == null ? this.name + ": " + this.getValue() : this.formatter.getText(this.id, this.name, this.getValue());
    }

    /** Moves the slider to the value, telling the receiver when notify is set. */
    public void setValueAndNotify(float value, boolean notify) {
        this.position = (value - this.min) / (this.max - this.min);
        this.displayString = this.getText();
        if (notify) {
            this.responder.setFloat(this.id, this.getValue());
        }
    }

    /** Where the slider stands, from 0 to 1. */
    public float getNormalizedValue() {
        return this.position;
    }

    /** Moves the slider to that place from 0 to 1 and tells the receiver. */
    public void setValue(float position) {
        this.position = position;
        this.displayString = this.getText();
        this.responder.setFloat(this.id, this.getValue());
    }

    @Override
    protected int getHoverState(boolean mouseOver) {
        return 0;
    }

    private void moveTo(int mouseX) {
        this.setValue(MathHelper3.clamp((float) (mouseX - (this.x + 4.0D)) / (float) (this.width - 8), 0.0F, 1.0F));
    }

    @Override
    protected void mouseDragged(GameClient client, int mouseX, int mouseY) {
        if (this.visible) {
            if (this.dragging) {
                this.moveTo(mouseX);
            }
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            int knob = (int) (this.position * (float) (this.width - 8));
            this.drawTextureRect((int) this.x + knob, (int) this.y, 0, 66, 4, 20);
            this.drawTextureRect((int) this.x + knob + 4, (int) this.y, 196, 66, 4, 20);
        }
    }

    @Override
    public boolean mouseClicked(GameClient client, int mouseX, int mouseY) {
        if (super.mouseClicked(client, mouseX, mouseY)) {
            this.moveTo(mouseX);
            this.dragging = true;
            return true;
        }
        return false;
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY) {
        this.dragging = false;
    }
}
