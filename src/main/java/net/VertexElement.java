package net;

/** One element of a vertex format: count values of a data type, for one use; index tells the texture unit of a UV element. */
public class VertexElement {
    private final int index;
    private final DataType type;
    private final Usage usage;
    private final int count;

    public VertexElement(int index, DataType type, Usage usage, int count) {
        this.index = index;
        this.type = type;
        this.usage = usage;
        this.count = count;
    }

    public int getIndex() { return this.index; }
    public DataType getType() { return this.type; }
    public Usage getUsage() { return this.usage; }
    public int getCount() { return this.count; }

    /** The size of the element in bytes. */
    public int getSize() { return this.type.getSize() * this.count; }
}
