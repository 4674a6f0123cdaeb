/*
 * Reads an int mode at index 0 and, for modes up to 2, hands the packet's component field to
 * PayloadProcessor. A negative mode returns early only when ArrayUtil2 reports loggers; otherwise
 * it counts as at most 2 and is processed.
 */
package net;

import com.google.gson.JsonElement;

class JsonAttributeHandler implements PacketHandler {
    final JsonAttributeActionList owner;

    JsonAttributeHandler(JsonAttributeActionList owner) {
        this.owner = owner;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        Logger3[] forcePass = ArrayUtil2.getLoggers();
        int mode = IntCodec.unboxInt((Integer) ActionHelper.get(packet, DataKey.INT, 0));
        if (forcePass != null && mode < 0) {
            return;
        }

        // Modes above 2 leave the component field unprocessed.
        if (mode <= 2) {
            PayloadProcessor.process((JsonElement) ActionHelper.passthrough(packet, DataKey.COMPONENT));
        }
    }
}
