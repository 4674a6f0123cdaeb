/*
 * Registers one handler that takes the packet's JSON field via passthrough and hands that element
 * to the source's processText.
 */
package net;

import com.google.gson.JsonElement;

class ConfigSyncHandler2 extends Logger2
{
    final ConfigSource source;

    ConfigSyncHandler2(ConfigSource source)
    {
        this.source = source;
    }

    @Override
    public void registerMap()
    {
        this.handler((PacketHandler) packet ->
        {
            this.source.processText((JsonElement)ConnectionHelper2.passthrough(packet, PacketField.JSON));
        });
    }
}
