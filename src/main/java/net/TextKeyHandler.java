package net;

/**
 * The text field of SlotTextActionList's packet. This repository gives no rewrite for it, so the text is
 * written as it was read.
 */
class TextKeyHandler extends ValueConverter<Object, Object> {
    TextKeyHandler(SlotTextActionList owner, DataKey type) {
        super(type);
    }

    @Override
    public Object convert(Packet3 packet, Object value) {
        return value;
    }
}
