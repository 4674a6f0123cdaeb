/*
 * Runs an action on the block at the packet's position for its sender, then decides from the
 * result whether to flush the channel. The position, action code and NBT tag are read before the
 * action runs. When Registry2 returns no contexts, only a -1 result flushes. Otherwise, any other
 * result is applied to the sender's tile entry at that position, if there is one, and action 5
 * flushes.
 */
package net;

import com.github.steveice10.opennbt.tag.builtin.CompoundTag;

class SleepHandler implements ExceptionLoggingCallback {
    final SleepCriteria owner;

    SleepHandler(SleepCriteria owner) {
        this.owner = owner;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        Logger2[] tmpIsCheckOnly = Registry2.getContexts();
        BlockCoordinates chunkcoordinates = (BlockCoordinates) ConnectionHelper2.getField(packet, PacketField.position, 0);
        short short1 = ShortUtil.unboxShort((Short) ConnectionHelper2.getField(packet, PacketField.action, 0));
        CompoundTag nbttagcompound = (CompoundTag) ConnectionHelper2.getField(packet, PacketField.tag, 0);
        int i_result = ActionExecutor.execute((ActionContext) QueryRegistry.registerQueryResponse(WorldDelegate.getRegistry(ServerAccess.getInstance()), ActionContext.class),
                ConnectionHelper2.getSender(packet), chunkcoordinates, nbttagcompound, true);

        // Without contexts only a failed result flushes the channel
        if (tmpIsCheckOnly == null) {
            if (i_result == -1) {
                ConnectionHelper2.flushChannel(packet);
            }
            return;
        }

        // A result of -1 skips the tile update but still lets action 5 flush below.
        if (i_result != -1) {
            TileEntry cxh2 = BlockHandlerHelper.lookup((BlockHandler) NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getSender(packet),
                    BlockHandler.class), chunkcoordinates);
            if (cxh2 != null) {
                TileUpdater.apply(cxh2, i_result);
            }
        }

        if (short1 == 5) {
            ConnectionHelper2.flushChannel(packet);
        }
    }
}
