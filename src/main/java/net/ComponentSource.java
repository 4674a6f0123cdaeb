package net;

/** One element added to a vertex format. */
public class ComponentSource {
    private final VertexElement element;

    public ComponentSource(VertexElement element) {
        this.element = element;
    }

    public VertexElement getElement() {
        return this.element;
    }
}
