/*
 * Wraps one ModelWidget, created with this holder as its owner, and routes size, visibility,
 * label, bounds and measurement calls to it through WidgetAccess static helpers. getTextureU and
 * getTextureV return the widget's WidgetAccess.getIndex and getSize, and setTextureOffset draws
 * the widget at (u, v) with the instance from GameAccessor2.getInstance. onResize, onLayout and
 * onMeasure do nothing here and exist for subclasses to override.
 */
package net;

public class ModelPartHolder {
    private ModelWidget box;
    protected static final ResourceId DEFAULT_KEY = new ResourceId("");

    /**
     * The two constructors differ only in whether a height and depth are passed on to the
     * ModelWidget.
     */
    public ModelPartHolder(int x, int y, int width, String name) {
        this.box = new ModelWidget(this, x, y, width, name);
    }
    public ModelPartHolder(int x, int y, int width, int height, int depth, String name) {
        this.box = new ModelWidget(this, x, y, width, name, height, depth);
    }

    public AbstractWidget getBox() {
        return box;
    }

    public int getSize() {
        return WidgetAccess.getLength(box);
    }

    public boolean isVisible() {
        return WidgetAccess.isActive(box);
    }
    public void setVisible(boolean visible) {
        WidgetAccess.setVisible(box, visible);
    }

    public void setName(String name) {
        WidgetAccess.setLabel(this.box, name);
    }

    public int getTextureU() {
        return WidgetAccess.getIndex(box);
    }
    public int getTextureV() {
        return WidgetAccess.getSize(box);
    }
    public int getCount() {
        return WidgetAccess.getCapacity(box);
    }
    public void setTextureOffset(int u, int v) {
        WidgetAccess.drawAt(this.box, GameAccessor2.getInstance(), u, v);
    }

    public void onResize(int width, int height) {}

    public void onLayout(int firstColumn, int lastColumn) {}

    public void setBounds(int x, int y, int width, int height, int widthIn, int heightIn) {
        WidgetAccess.setBounds(this.box, x, y, width, height, widthIn, heightIn);
    }

    public void onMeasure(int heightHint, int firstRow) {}

    public int getWidth(boolean minimum) {
        return WidgetAccess.measure(this.box, minimum);
    }
}
