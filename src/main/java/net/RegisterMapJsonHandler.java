/*
 * Reads a VAR_INT, and a JSON element is read and passed to the handler only when the value gets
 * past the flag test and is at most 2.
 */
package net;

import com.google.gson.JsonElement;

class RegisterMapJsonHandler extends Logger2 {
    final JsonHandler handler;

    RegisterMapJsonHandler(JsonHandler handler) {
        this.handler = handler;
    }

    @Override
    public void registerMap() {
        this.addHandler((packet) -> {
            boolean flag = AbstractDataFixer.primaryFlag();
            int i = IntegerUtils.unbox((Integer) ConnectionHelper2.read(packet, PacketField.VAR_INT));
            // negative values are only skipped while the flag is set
            if (!flag || i >= 0) {
                // With the flag off, -1 and 2 both lead to a JSON read, while 3 reads no JSON.
                if (i <= 2) {
                    this.handler.handle((JsonElement)ConnectionHelper2.read(packet, PacketField.JSON_ELEMENT));
                }

            }
        });
    }
}
