/*
 * Handles a packet by reading a count field and a JSON element from the connection. Depending on
 * that count and on whether ArrayUtil2's cache is set, it either passes the JSON to
 * PayloadProcessor or returns without doing anything.
 */
package net;

import com.google.gson.JsonElement;

class JsonPayloadHandler implements PacketHandler {

    final PayloadOwner owner;

    JsonPayloadHandler(PayloadOwner ownerIn) {
        this.owner = ownerIn;
    }

    @Override
    public void run(Packet3 connection) throws Exception {
        Logger2[] cache = ArrayUtil2.getCache();
        int count = IntUtil.unboxInteger((Integer) ConnectionHelper2.getField(connection, PacketField.countKey, 0));
        // A count of 0 is only accepted while the cache is set.
        if (cache == null || count != 0) {
            // Count 3 passes whether or not the cache exists; any other nonzero count returns
            // early.
            if (count != 3)
                return;
        }
        PayloadProcessor.process((JsonElement) ConnectionHelper2.getValue(connection, PacketField.jsonKey));
    }
}
