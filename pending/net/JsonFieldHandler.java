/*
 * Registers a handler that reads a var-int position and, only when it is 0, 1 or 2, replaces the
 * following JSON field with RegistryFacade's parse of that element's text.
 */
package net;

import com.google.gson.JsonElement;

class JsonFieldHandler extends Logger2
{
    final ValueOwner owner;

    JsonFieldHandler(ValueOwner owner)
    {
        this.owner = owner;
    }

    @Override
    public void registerMap()
    {
        this.handler((PacketHandler) packet ->
        {
            int position = IntegerUtils.unboxInt((Integer)ConnectionHelper2.passthrough(packet, PacketField.VAR_INT));

        	// Bounds are inclusive, so position 2 is rewritten while 3 or -1 leaves the JSON field
        	// as it is.
        	if (position >= 0 && position <= 2)
            {
                JsonElement jsonElement = (JsonElement)ConnectionHelper2.read(packet, PacketField.JSON);
                ConnectionHelper2.write(packet, PacketField.JSON, RegistryFacade.parseJson(jsonElement.toString()));
            }
        });
    }
}
