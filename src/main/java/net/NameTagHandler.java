package net;

/**
 * Declares the fields and handler of this packet.
 */
final class NameTagHandler extends Logger2 {

    @Override
    public void defineProperties() {
        addField(PacketField.BYTE_VALUE);

        addField(PacketField.STRING_VALUE);

        // The handler is added after both fields, a byte followed by a string.
        addHandler(new SlotClickHandler(this));
    }
}
