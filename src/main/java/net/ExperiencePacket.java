/*
 * Packet carrying a float experience value and two ints, level and bonus. It is read from and
 * written to a PacketBuffer, then handed to a PacketVisitor through VisitorDispatch. The
 * no-argument constructor leaves the fields at zero until read fills them.
 */
package net;

import java.io.IOException;

public class ExperiencePacket implements BufferSerializer<PacketVisitor>
{
    private float experience;
    private int level;
    private int bonus;
    
    public ExperiencePacket() {
    }
    
    /**
     * The arguments come in the order experience, level, bonus, while the buffer order is
     * experience, bonus, level.
     */
    public ExperiencePacket(final float experience, final int level, final int bonus) {
        this.experience = experience;
        this.level = level;
        this.bonus = bonus;
    }
    
    @Override
    public void read(final PacketBuffer packetBuffer) throws IOException {
        // The read order must mirror write: float first, then bonus, then level. Swapping the two
        // int reads would put the bonus into level.
        this.experience = PacketBufferHelper.readFloat(packetBuffer);
        this.bonus = PacketBufferHelper.getReadableCount(packetBuffer);
        this.level = PacketBufferHelper.getReadableCount(packetBuffer);
    }
    
    @Override
    public void write(final PacketBuffer packetBuffer) throws IOException {
        PacketBufferHelper.writeFloat(packetBuffer, this.experience);
        PacketBufferHelper.withCapacity(packetBuffer, this.bonus);
        PacketBufferHelper.withCapacity(packetBuffer, this.level);
    }
    
    @Override
    public void handle(final PacketVisitor listener) {
        VisitorDispatch.acceptExperiencePacket(listener, this);
    }
    
    public float getExperience() {
        return this.experience;
    }
    
    public int getLevel() {
        return this.level;
    }
    
    public int getBonus() {
        return this.bonus;
    }
}
