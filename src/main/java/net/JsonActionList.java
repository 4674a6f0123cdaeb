/*
 * Adds one handler that reads the packet's JSON value, casts it to a Gson JsonElement and passes
 * it to JsonHelper.handle.
 */
package net;

import com.google.gson.JsonElement;

class JsonActionList extends Logger3 {

    final Flag2 flag;

    JsonActionList(Flag2 flag) {
        this.flag = flag;
    }

    @Override
    public void build() {
        add((PacketHandler) packet -> {
            JsonHelper.handle((JsonElement) ActionHelper.get(packet, DataKey.JSON));
        });
    }
}
