/*
 * Registers a mapping that passes one VAR_INT through. A handler then reads a marker byte and a
 * value of the configured field type, and converts that value as a slot through the callbacks'
 * slot handler. The loop's flag comes from AbstractDataFixer.
 */
package net;

class RegisterMapByteHandler extends Logger2 {
    final PacketField key;
    final ItemCallbacks callbacks;

    RegisterMapByteHandler(ItemCallbacks callbacks, PacketField key) {
        this.key = key;
        this.callbacks = callbacks;
    }

    @Override
    public void registerMap() {
        this.map(PacketField.VAR_INT);
        PacketField field = this.key;
        this.addHandler((packet) -> {
            boolean flag = AbstractDataFixer.secondaryFlag();
            while (true) {
                byte b0 = ByteUtil.unbox((Byte) ConnectionHelper2.read(packet, PacketField.BYTE));
                SlotConverter.convert(ItemCallbacks.getSlotHandler(this.callbacks), (Slot3)ConnectionHelper2.read(packet, field));
                // entries continue while the high bit of the marker byte is set
                while ((b0 & ~0x7f) == 0) {
                    if (!flag) {
                        return;
                    }
                }
            }
        });
    }
}
