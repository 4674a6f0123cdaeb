package net;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertex format: its elements in order, the byte offset of each in a vertex, and the offsets
 * of the colour, the normal and each texture unit's UV that the buffer builder writes into.
 */
public class RenderState3 {
    private final List<VertexElement> elements = new ArrayList<>();
    private final List<Integer> offsets = new ArrayList<>();
    private final List<Integer> uvOffsets = new ArrayList<>();
    private int nextOffset;
    private int colorOffset = -1;
    private int normalOffset = -1;

    public RenderState3() {
    }

    /** The texture of location in the texture manager. */
    public static ConnectionHandler getTexture(SourceTexture textures, ResourceId location) {
        return textures.getTexture(location);
    }

    public void clear() {
        this.elements.clear();
        this.offsets.clear();
        this.uvOffsets.clear();
        this.colorOffset = -1;
        this.normalOffset = -1;
        this.nextOffset = 0;
    }

    /** Adds element at the end of the vertex; a position is only taken once. */
    public RenderState3 add(VertexElement element) {
        if (element.getUsage() == Usage.POSITION && this.hasPosition()) {
            return this;
        }
        this.elements.add(element);
        this.offsets.add(this.nextOffset);
        switch (element.getUsage()) {
            case NORMAL:
                this.normalOffset = this.nextOffset;
                break;
            case COLOR:
                this.colorOffset = this.nextOffset;
                break;
            case UV:
                while (this.uvOffsets.size() <= element.getIndex()) {
                    this.uvOffsets.add(-1);
                }
                this.uvOffsets.set(element.getIndex(), this.nextOffset);
                break;
            default:
                break;
        }
        this.nextOffset += element.getSize();
        return this;
    }

    private boolean hasPosition() {
        for (VertexElement element : this.elements) {
            if (element.getUsage() == Usage.POSITION) {
                return true;
            }
        }
        return false;
    }

    /** The size of one vertex in bytes. */
    public int size() { return this.nextOffset; }

    /** The size of one vertex in ints. */
    public int total() { return this.nextOffset / 4; }

    public boolean isEmpty() { return this.elements.isEmpty(); }

    /** Whether the format has a UV for texture unit index. */
    public boolean hasIndex(int index) { return index < this.uvOffsets.size() && this.uvOffsets.get(index) >= 0; }

    /** The offset of the UV of texture unit index. */
    public int getAt(int index) { return this.uvOffsets.get(index); }

    /** The offset of the normal. */
    public int capacity() { return this.normalOffset; }

    /** The offset of the colour. */
    public int length() { return this.colorOffset; }

    public int count() { return this.elements.size(); }

    public VertexElement elementAt(int index) { return this.elements.get(index); }

    /** The offset of element index. */
    public int indexOf(int index) { return this.offsets.get(index); }

    public List<VertexElement> toList() { return this.elements; }
}
