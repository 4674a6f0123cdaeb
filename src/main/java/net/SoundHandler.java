package net;

import java.util.function.IntUnaryOperator;

/**
 * The sound packet: its VarInt sound id goes through the protocol's id function; a sound the
 * function maps to -1 has no counterpart, and its packet is dropped.
 */
class SoundHandler extends Logger2 {
    final Registry4 protocol;
    private final IntUnaryOperator idMapper;

    SoundHandler(Registry4 protocol, IntUnaryOperator idMapper) {
        this.protocol = protocol;
        this.idMapper = idMapper;
    }

    @Override
    public void register() {
        this.map(DataKey.VAR_INT);
        this.addHandler(packet -> {
            int id = this.idMapper.applyAsInt(packet.get(DataKey.VAR_INT, 0));
            if (id == -1) {
                packet.cancel();
            } else {
                packet.set(DataKey.VAR_INT, 0, id);
            }
        });
    }
}
