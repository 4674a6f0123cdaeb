/*
 * Pairs an HttpRequest model with a ModelOwner, both fixed at construction, and a mutable
 * visibility flag that starts false.
 */
package net;

public class RenderBinding {
    private HttpRequest model;
    private ModelOwner owner;
    private boolean visible;

    public RenderBinding(HttpRequest model, ModelOwner owner) {
        // These defaults are replaced by the next two lines, except visible, which keeps false.
        this.model = null;
        this.owner = null;
        this.visible = false;
        this.model = model;
        this.owner = owner;
    }

    public HttpRequest getModel() {
        return this.model;
    }

    public ModelOwner getOwner() {
        return this.owner;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
