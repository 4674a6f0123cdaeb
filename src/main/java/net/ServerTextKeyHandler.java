package net;

/**
 * The text field of ServerTextKeyActionList's packet. This repository gives no rewrite for it, so the text is
 * written as it was read.
 */
class ServerTextKeyHandler extends ValueConverter<Object, Object> {
    ServerTextKeyHandler(ServerTextKeyActionList owner, DataKey type) {
        super(type);
    }

    @Override
    public Object convert(Packet3 packet, Object value) {
        return value;
    }
}
