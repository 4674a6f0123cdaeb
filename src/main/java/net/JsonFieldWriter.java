package net;

import com.google.gson.JsonElement;

class JsonFieldWriter implements ExceptionLoggingCallback
{
    final BlockUpdateTask source;

    JsonFieldWriter(final BlockUpdateTask signClientHandlerOne) {
        source = signClientHandlerOne;
    }

    @Override
    public void run(final Packet3 out) throws Exception
    {
        // Reads two JSON elements from out in turn, handing each to JsonConsumer.
        JsonConsumer.accept((JsonElement) ConnectionHelper2.readElement(out, PacketField.JSON));
        JsonConsumer.accept((JsonElement) ConnectionHelper2.readElement(out, PacketField.JSON));
    }
}
