/*
 * Callback that writes a chunk column carried in a packet, with the output shaped by the clock
 * mode. It decodes the column through an adapter over the connection's chunk tracker. In mode 0, a
 * positioned column is written as the int 29 followed by its X and Z as number fields. In any
 * non-zero mode, and for such a positioned column, the chunk environment is called with the
 * connection and the column's X and Z. Otherwise the column is encoded back, and the packet always
 * ends with an END field.
 */
package net;

class PayloadWriter implements ExceptionLoggingCallback
{
    final BrewingCriteria source;

    PayloadWriter(final BrewingCriteria payloadHandler) {
        source = payloadHandler;
    }

    @Override
    public void run(final Packet3 out) throws Exception
    {
        final int mode = Clock.getMode();
        final ChunkTracker tracker = (ChunkTracker) NetworkManagerUtils.lookup(ConnectionHelper2.getContext(out), ChunkTracker.class);
        final ChunkTrackerAdapter adapter = new ChunkTrackerAdapter(tracker);
        final SimpleChunkColumn column = (SimpleChunkColumn) ConnectionHelper2.decode(out, adapter);
        // Only mode 0 checks the column's position; in every other mode positioned stays false, so
        // the column is re-encoded.
        final boolean positioned = mode == 0 && ChunkColumnHelper.isPositioned(column);
        if (positioned) {
            ConnectionHelper2.putInt(out, 29);
            ConnectionHelper2.putElement(out, PacketField.NUMBER, NumberValues.of(ChunkColumnHelper.getX(column)));
            ConnectionHelper2.putElement(out, PacketField.NUMBER, NumberValues.of(ChunkColumnHelper.getZ(column)));
        }
        // Runs for every non-zero mode, and in mode 0 only for positioned columns.
        if (mode != 0 || positioned) {
            final ChunkEnvironment enviroment = (ChunkEnvironment) ServiceRegistry2.find(WorldDelegate.getRegistry(ServiceRegistry.getRegistryC()), ChunkEnvironment.class);
            ActionDispatcher2.invokeWithArgs(enviroment, ConnectionHelper2.getContext(out), ChunkColumnHelper.getX(column), ChunkColumnHelper.getZ(column));
        }
        // Unpositioned columns are written back through the same adapter that decoded them.
        if (!positioned) {
            ConnectionHelper2.encode(out, adapter, column);
        }
        ConnectionHelper2.finish(out, PacketField.END);
    }
}
