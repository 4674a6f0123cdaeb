/*
 * Carries border state as a packet in which the action decides which fields travel. The
 * two-argument constructor captures every field from a WorldBorder. write then emits the action
 * followed by only the fields it selects, and read consumes them in the same order. applyTo pushes
 * those same fields onto a border, and handle passes the packet to a PacketVisitor. All three
 * methods map the action's ordinal through BorderActionIndex to cases 1 to 6; any other mapped
 * value carries and applies nothing beyond the enum.
 */
package net;

import java.io.IOException;

public class StateData implements BufferSerializer<PacketVisitor>
{
    /**
     * It must be set before write or applyTo, because its ordinal indexes the case table.
     */
    private BorderAction action;
    private int warningTime;
    private double oldCenterX;
    private double oldCenterZ;
    private int oldSize;
    private double newCenterX;
    private double newCenterZ;
    private long borderDelta;
    private int warningRadius;
    /**
     * All fields stay at zero and the action stays null, so read has to run before write or
     * applyTo.
     */
    public StateData()
    {
    }

    /**
     * Every field is captured here, so any action can be written from this instance, though only
     * the action's subset is sent.
     */
    public StateData(WorldBorder border, BorderAction border_action)
    {
        action = border_action;
        oldCenterX = WorldValues.getOldCenterX(border);
        oldCenterZ = WorldValues.getOldCenterZ(border);
        newCenterX = WorldValues.getNewCenterX(border);
        newCenterZ = WorldValues.getNewCenterZ(border);
        borderDelta = WorldValues.getBorderDelta(border);
        oldSize = WorldValues.getOldSize(border);
        warningTime = WorldValues.getWarningTime(border);
        warningRadius = WorldValues.getWarningRadius(border);
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException
    {
        // The enum is read first because the switch below needs it to know what follows.
        this.action = (BorderAction)PacketBufferHelper.readEnum(buffer, BorderAction.class);

        // the fields that follow depend on the action
        switch (BorderActionIndex.borderActionIndex[this.action.ordinal()])
        {
            case 1:
                this.newCenterZ = PacketBufferHelper.readDouble(buffer);
                break;

            // The payload is two doubles then a variable-length long, in the same order as write.
            case 2:
                this.newCenterX = PacketBufferHelper.readDouble(buffer);
                this.newCenterZ = PacketBufferHelper.readDouble(buffer);
                this.borderDelta = PacketBufferHelper.readVarLong(buffer);
                break;

            case 3:
                this.oldCenterX = PacketBufferHelper.readDouble(buffer);
                this.oldCenterZ = PacketBufferHelper.readDouble(buffer);
                break;

            case 4:
                // This pairs with the withCapacity call in write's case 4; the two sides must stay
                // matched.
                this.warningTime = PacketBufferHelper.getReadableCount(buffer);
                break;

            case 5:
                this.warningRadius = PacketBufferHelper.getReadableCount(buffer);
                break;

            // The full payload is four doubles, a variable-length long, then three values through
            // the same helper as cases 4 and 5, in the order write emits them.
            case 6:
                this.oldCenterX = PacketBufferHelper.readDouble(buffer);
                this.oldCenterZ = PacketBufferHelper.readDouble(buffer);
                this.newCenterX = PacketBufferHelper.readDouble(buffer);
                this.newCenterZ = PacketBufferHelper.readDouble(buffer);
                this.borderDelta = PacketBufferHelper.readVarLong(buffer);
                this.oldSize = PacketBufferHelper.getReadableCount(buffer);
                this.warningTime = PacketBufferHelper.getReadableCount(buffer);
                this.warningRadius = PacketBufferHelper.getReadableCount(buffer);
        }
    }

    @Override
    public void write(PacketBuffer buffer) throws IOException
    {
        // The enum is written first so that read can pick the matching case before consuming
        // fields.
        PacketBufferHelper.writeEnum(buffer, this.action);

        // Each case writes exactly the fields read takes for that case, in the same order;
        // changing one side without the other misaligns every later field.
        switch (BorderActionIndex.borderActionIndex[this.action.ordinal()])
        {
            case 1:
                PacketBufferHelper.writeDouble(buffer, this.newCenterZ);
                break;

            case 2:
                PacketBufferHelper.writeDouble(buffer, this.newCenterX);
                PacketBufferHelper.writeDouble(buffer, this.newCenterZ);
                PacketBufferHelper.writeVarLong(buffer, this.borderDelta);
                break;

            case 3:
                PacketBufferHelper.writeDouble(buffer, this.oldCenterX);
                PacketBufferHelper.writeDouble(buffer, this.oldCenterZ);
                break;

            case 4:
                PacketBufferHelper.withCapacity(buffer, this.warningTime);
                break;

            case 5:
                PacketBufferHelper.withCapacity(buffer, this.warningRadius);
                break;

            case 6:
                PacketBufferHelper.writeDouble(buffer, this.oldCenterX);
                PacketBufferHelper.writeDouble(buffer, this.oldCenterZ);
                PacketBufferHelper.writeDouble(buffer, this.newCenterX);
                PacketBufferHelper.writeDouble(buffer, this.newCenterZ);
                PacketBufferHelper.writeVarLong(buffer, this.borderDelta);
                PacketBufferHelper.withCapacity(buffer, this.oldSize);
                PacketBufferHelper.withCapacity(buffer, this.warningTime);
                PacketBufferHelper.withCapacity(buffer, this.warningRadius);
        }
    }

    @Override
    public void handle(PacketVisitor visitor)
    {
        VisitorDispatch.acceptStateData(visitor, this);
    }

    public void applyTo(WorldBorder par1WorldBorder)
    {
        // Only the fields the action carried are set; the rest of the border is left as it was.
        switch (BorderActionIndex.borderActionIndex[this.action.ordinal()])
        {
            case 1:
                WorldValues.setNewCenterZ(par1WorldBorder, this.newCenterZ);
                break;

            case 2:
                WorldValues.setNewCenter(par1WorldBorder, this.newCenterX, this.newCenterZ, this.borderDelta);
                break;

            case 3:
                WorldValues.setOldCenter(par1WorldBorder, this.oldCenterX, this.oldCenterZ);
                break;

            case 4:
                WorldValues.setWarningTime(par1WorldBorder, this.warningTime);
                break;

            case 5:
                WorldValues.setWarningRadius(par1WorldBorder, this.warningRadius);
                break;

            case 6:
                WorldValues.setOldCenter(par1WorldBorder, this.oldCenterX, this.oldCenterZ);

                // A positive borderDelta uses the three-value setter with both centers. A delta of
                // zero or below calls only setNewCenterZ, so newCenterX is not applied; for
                // example, a delta of 0 sets just newCenterZ.
                if (this.borderDelta > 0L)
                {
                    WorldValues.setNewCenter(par1WorldBorder, this.newCenterX, this.newCenterZ, this.borderDelta);
                }
                else
                {
                    WorldValues.setNewCenterZ(par1WorldBorder, this.newCenterZ);
                }

                // The size and warning values are applied after the center updates.
                WorldValues.setOldSize(par1WorldBorder, this.oldSize);
                WorldValues.setWarningTime(par1WorldBorder, this.warningTime);
                WorldValues.setWarningRadius(par1WorldBorder, this.warningRadius);
        }
    }
}
