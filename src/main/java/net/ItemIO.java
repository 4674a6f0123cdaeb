package net;

/**
 * The sign lines of SlotsPacket as JSON text. The buffer writes a component as its JSON text
 * itself, so serialize hands the component on as it is.
 */
public class ItemIO {
    public static ChatComponent deserialize(String json) { return PacketBuffer.parseComponent(json); }

    public static ChatComponent serialize(ChatComponent component) { return component; }
}
