/*
 * Keeps per-peer byte values for a player component, plus a few plain counters and switches. Three
 * concurrent maps keyed by the boxed peer id hold an attribute byte, a flag byte and an extra
 * byte. In the flag byte, bit 0 backs visibility and bit 1 backs locking. onRemoved drops a peer
 * from all three maps, and onAdded sends one packet for the new peer. The static playerName value,
 * shared by every instance, decides which branch most accessors take.
 */
package net;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PlayerAttributes extends PlayerComponentBase {
    private final Map<Integer, Byte> attributes;
    /**
     * Per-peer flag byte: bit 0 (value 1) backs isVisible/setVisible and bit 1 (value 2) backs
     * isLocked/setLocked, so each setter has to preserve the other's bit.
     */
    private final Map<Integer, Byte> bitFlags;
    private final Map<Integer, Byte> extraBytes;
    private int counter;
    private boolean enabled;
    private int level;
    private int timeout;

    public PlayerAttributes(Context2 context) {
        super(context, FishType.PLAYER);
        this.attributes = new ConcurrentHashMap();
        this.bitFlags = new ConcurrentHashMap();
        this.extraBytes = new ConcurrentHashMap();
        // enabled starts true, while counter, level and timeout start at 0.
        this.enabled = true;
    }

    @Override
    public void onRemoved(int peerId) {
        super.onRemoved(peerId);
        // Clears the peer from all three maps, so a later peer with the same id starts with absent
        // entries.
        MapHelper2.removeKey(this.attributes, IntegerUtils.boxInt(peerId));
        MapHelper2.removeKey(this.bitFlags, IntegerUtils.boxInt(peerId));
        MapHelper2.removeKey(this.extraBytes, IntegerUtils.boxInt(peerId));
    }

    public byte getAttribute(int peerId) {
        String name = getPlayerName();
        Byte value = (Byte) MapHelper2.getValue(this.attributes, IntegerUtils.boxInt(peerId));
        // With playerName null, a peer that has no stored entry reads as 0 instead of being
        // unboxed.
        if (name != null || value != null) {
            byte result = ByteUtil.unboxByte(value);
            return result;
        } else {
            return 0;
        }
    }

    public void setAttribute(int peerId, byte value) {
        MapHelper2.putValue(this.attributes, IntegerUtils.boxInt(peerId), ByteUtil.boxByte(value));
    }

    /**
     * Shared read rule for the flag and extra maps: with playerName null an absent entry becomes
     * 0, otherwise the stored byte is unboxed.
     */
    private static byte decode(Byte value) {
        String name = getPlayerName();
        return name != null || value != null ? ByteUtil.unboxByte(value) : 0;
    }

    public boolean isVisible(int peerId) {
        String name = getPlayerName();
        byte flags = decode((Byte) MapHelper2.getValue(this.bitFlags, IntegerUtils.boxInt(peerId)));
        // Keeps only bit 0. For example, a stored 3 (visible and locked) gives 1 and a stored 2
        // gives 0, so the lock bit never affects visibility.
        flags = (byte) (flags & 1);
        boolean result;
        if (name != null) {
            if (flags != 1) {
                result = false;
                return result;
            }
        } else if (flags == 0) {
            result = false;
            return result;
        }

        result = true;
        return result;
    }

    public void setVisible(int peerId, boolean visible) {
        String name = getPlayerName();
        // Clears bit 0 but keeps the lock bit, then ORs in the new value. A stored 3 with visible
        // false becomes 2, and a stored 2 with visible true becomes 3.
        int flags = decode((Byte) MapHelper2.getValue(this.bitFlags, IntegerUtils.boxInt(peerId))) & ~1;
        int bit = visible ? 1 : 0;
        byte updated = (byte) (flags | bit);
        if (name == null) {
            // A resulting 0 is removed rather than stored. With playerName null the map therefore
            // holds only non-zero flags, and an absent entry still reads as 0 through decode.
            if (updated != 0) {
                MapHelper2.putValue(this.bitFlags, IntegerUtils.boxInt(peerId), ByteUtil.boxByte(updated));
            } else {
                MapHelper2.removeKey(this.bitFlags, IntegerUtils.boxInt(peerId));
            }
        } else {
            MapHelper2.putValue(this.bitFlags, IntegerUtils.boxInt(peerId), ByteUtil.boxByte(updated));
        }

        // When Logger2 has no marker, playerName becomes an empty string, which moves later calls
        // in this class onto their non-null branches.
        if (Logger2.getMarker() == null) {
            setPlayerName("");
        }
    }

    public boolean isLocked(int peerId) {
        String name = getPlayerName();
        int flags = decode((Byte) MapHelper2.getValue(this.bitFlags, IntegerUtils.boxInt(peerId))) & 2;
        if (name == null) {
            // On the null branch, bit 1 is folded to 0 or 1 before the final bit-0 test. A stored
            // 2 or 3 gives true, and a stored 0 or 1 gives false.
            flags = flags != 0 ? 1 : 0;
        }
        return (flags & 1) != 0;
    }

    public void setLocked(int peerId, boolean locked) {
        String name = getPlayerName();
        // Clears bit 1 so visibility survives. With playerName null, locked true is widened to 2
        // before being ORed in, so a stored 1 becomes 3.
        int flags = decode((Byte) MapHelper2.getValue(this.bitFlags, IntegerUtils.boxInt(peerId))) & ~2;
        int bit = locked ? 1 : 0;
        if (name == null) {
            bit = bit != 0 ? 2 : 0;
        }
        byte updated = (byte) (flags | bit);
        if (name == null) {
            if (updated != 0) {
                MapHelper2.putValue(this.bitFlags, IntegerUtils.boxInt(peerId), ByteUtil.boxByte(updated));
                return;
            }
            // Removes the entry when both bits end up clear, matching the rule in setVisible.
            MapHelper2.removeKey(this.bitFlags, IntegerUtils.boxInt(peerId));
            return;
        }

        // On the non-null branch, the Logger2 marker is set to an empty string and the byte is
        // stored even when it is 0.
        Logger2.setMarker("");
        MapHelper2.putValue(this.bitFlags, IntegerUtils.boxInt(peerId), ByteUtil.boxByte(updated));
    }

    @Override
    public void onAdded(int peerId) {
        super.onAdded(peerId);
        // Runs after the superclass has handled the peer. It builds a packet with id 65 and no
        // payload in this component's context, then sets its FLAGS field to 64.
        Packet3 packet = new Packet3(65, null, this.getContext());
        ConnectionHelper2.setField(packet, DataKey.FLAGS, IntegerUtils.boxInt(64));

        try {
            ConnectionHelper2.sendPacket(packet, PlayClientboundProtocol.class, true, true);
        } catch (Exception ex) {
            // Send failures are only traced, so onAdded returns normally even when the packet
            // cannot be sent.
            ErrorTrace.dumpTrace(ex);
        }
    }

    public byte getExtra(int peerId) {
        return decode((Byte) MapHelper2.getValue(this.extraBytes, IntegerUtils.boxInt(peerId)));
    }

    public void setExtra(int peerId, byte value) {
        MapHelper2.putValue(this.extraBytes, IntegerUtils.boxInt(peerId), ByteUtil.boxByte(value));
    }

    public int getCounter() {
        return this.counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Static and shared by all instances. It starts null, and the initializer below only replaces
     * a non-null value, so the null branches apply until something assigns it.
     */
    private static String playerName;

    public static void setPlayerName(String playerName) {
        PlayerAttributes.playerName = playerName;
    }

    public static String getPlayerName() {
        return playerName;
    }

    static {
        if (getPlayerName() != null) {
            setPlayerName("");
        }
    }
}
