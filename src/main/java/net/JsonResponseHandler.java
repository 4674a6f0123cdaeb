/*
 * Packet handler that takes the packet's first JSON object and hands it, with the packet's
 * channel, to JsonProcessor.process.
 */
package net;

import com.google.gson.JsonObject;

class JsonResponseHandler
implements PacketHandler {
    final ArcheryCriteria sink;

    JsonResponseHandler(ArcheryCriteria archeryCriteria) {
        this.sink = archeryCriteria;
    }

    @Override
    public void run(Packet3 packet2) throws Exception {
        // Any exception, including a failed JsonObject cast, is dumped through ErrorTrace and
        // swallowed, so run does not propagate it.
        try {
            JsonProcessor.process((JsonObject)ConnectionHelper2.get(packet2, DataKey.JSON, 0), ConnectionHelper2.getChannel(packet2));
            return;
        }
        catch (Exception exception) {
            ErrorTrace.dumpTrace(exception);
            return;
        }
    }
}
