/*
 * Carries two int values and an id, serialized to a PacketBuffer in the order first, second, id,
 * and dispatched to a PacketVisitor. The entity constructor fills the two ints from entity ids.
 */
package net;

import java.io.IOException;

public class IndexPair implements BufferSerializer<PacketVisitor>
{
    private int second;
    private int id;
    private int first;
    
    public int getSecond() {
        return this.second;
    }
    
    /**
     * The no-arg constructor leaves every field at zero until read or the setters fill it.
     */
    public IndexPair() {
    }
    
    public void setFirst(final int first) {
        this.first = first;
    }
    
    public int getFirst() {
        return this.first;
    }
    
    @Override
    public void accept(final PacketVisitor visitor) {
        VisitorDispatch.acceptIndexPair(visitor, this);
    }
    
    @Override
    public void read(final PacketBuffer buffer) throws IOException {
        this.first = PacketBufferHelper.readInt(buffer);
        this.second = PacketBufferHelper.readInt(buffer);
        // The id is read as an unsigned byte, so it arrives in the range 0 to 255, and write must
        // keep this same field order for a round trip to match.
        this.id = PacketBufferHelper.readUnsignedByte(buffer);
    }
    
    public void setId(final int id) {
        this.id = id;
    }
    
    public int getId() {
        return this.id;
    }
    
    public void setSecond(final int second) {
        this.second = second;
    }
    
    @Override
    public void write(final PacketBuffer buffer) throws IOException {
        PacketBufferHelper.writeInt(buffer, this.first);
        PacketBufferHelper.writeInt(buffer, this.second);
        PacketBufferHelper.writeByte(buffer, this.id);
    }
    
    /**
     * Unlike the second entity, the first is passed to EntityUtil.getId without a null check.
     */
    public IndexPair(final int id, final Entity4 firstEntity, final Entity4 secondEntity) {
        this.id = id;
        this.first = EntityUtil.getId(firstEntity);
        // A missing second entity is stored as -1.
        this.second = ((secondEntity != null) ? EntityUtil.getId(secondEntity) : -1);
    }
}
