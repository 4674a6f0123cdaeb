/*
 * Holds an entity's values in id order. It records each change through a dirty flag on the entry
 * and a changed flag on the whole box, then serialises either every value or only the changed
 * ones. An id must be added with put before set can change it, and a value keeps the type code it
 * was added with. The static read builds a list of fresh entries that setList then copies into the
 * known ids.
 */
package net;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * An entity's watched values, kept by id (0 to 31). The server sends the values that changed: the
 * count first, as GenericArrayCodec writes an array's length, then each value after a header byte
 * whose top three bits hold its type (the eight TagType carries) and the other five its id.
 */
public class Box {
    /** The header byte less the three top bits that hold the eight value types below. */
    private static final int MAX_ID = 255 >> 3;

    /**
     * The TreeMap keeps ids sorted, so getList, write and getEntries all walk the values in
     * ascending id order.
     */
    private final Map<Integer, Holder2> entries = new TreeMap<>();
    /**
     * The first put clears this flag, and remove never sets it back.
     */
    private boolean empty = true;
    /**
     * set and setList raise this flag; clear and getEntries lower it.
     */
    private boolean changed;

    /**
     * Byte through String map to codes 0 to 4, GridPosition to 6 and DataEntry to 7.
     */
    private static int typeOf(Object value) {
        if (value instanceof Byte) {
            return 0;
        }
        if (value instanceof Short) {
            return 1;
        }
        if (value instanceof Integer) {
            return 2;
        }
        if (value instanceof Float) {
            return 3;
        }
        if (value instanceof String) {
            return 4;
        }
        if (value instanceof GridPosition) {
            return 6;
        }
        if (value instanceof DataEntry) {
            return 7;
        }
        // Any value not matched above, such as an ItemStack, gets code 5, which writeEntry sends
        // as an item stack.
        return 5;
    }

    /**
     * Adds a value under a new id.
     */
    public void put(int id, Object value) {
        // MAX_ID is 255 >> 3 = 31. An id of 32 with type 2 would encode as 64 | (32 & 31) = 64 and
        // read back as id 0.
        if (id > MAX_ID) {
            throw new IllegalArgumentException("Value id " + id + " above " + MAX_ID);
        }
        // Rejecting a second put keeps one entry, and one type code, for each id.
        if (this.entries.containsKey(id)) {
            throw new IllegalArgumentException("Value id " + id + " is taken");
        }
        this.entries.put(id, new Holder2(typeOf(value), id, value));
        this.empty = false;
    }

    /**
     * Changes the value under an id; the change is sent with the next update.
     */
    public void set(int id, Object value) {
        Holder2 entry = this.entries.get(id);
        // An unknown id is skipped, and an equal value marks nothing. value must not be null,
        // since equals is called on it, and it should match the class first put, because
        // writeEntry casts it by the stored type code.
        if (entry != null && !value.equals(entry.getValue())) {
            entry.setValue(value);
            entry.setDirty(true);
            this.changed = true;
        }
    }

    public void setInt(int id, int value) {
        // The int is boxed to Integer, which matches only an id first put with an Integer.
        this.set(id, value);
    }

    public void remove(int id) {
        this.entries.remove(id);
    }

    private Object get(int id) {
        // An unknown id makes get return null, which throws here; the typed getters below throw
        // ClassCastException when asked for the wrong type.
        return this.entries.get(id).getValue();
    }

    public byte getByte(int id) {
        return (Byte) this.get(id);
    }

    public short getShort(int id) {
        return (Short) this.get(id);
    }

    public int getInt(int id) {
        return (Integer) this.get(id);
    }

    public float getFloat(int id) {
        return (Float) this.get(id);
    }

    public String getString(int id) {
        return (String) this.get(id);
    }

    public ItemStack getItem(int id) {
        return (ItemStack) this.get(id);
    }

    public DataEntry getEntry(int id) {
        return (DataEntry) this.get(id);
    }

    /**
     * True when a value changed since the last update was taken (TrackerEntry then sends the changes).
     */
    public boolean isEmpty() {
        return this.changed;
    }

    /**
     * True while no value has been added (TrackerEntry then sends a new watcher no values).
     */
    public boolean isLocked() {
        return this.empty;
    }

    /**
     * Forgets that values changed, without sending them.
     */
    public void clear() {
        this.changed = false;
        for (Holder2 entry : this.entries.values()) {
            entry.setDirty(false);
        }
    }

    /**
     * Every value, for an entity newly shown to a player.
     */
    public List getList() {
        // With no ids this gives null rather than an empty list; write(List) then sends a count of
        // 0.
        return this.entries.isEmpty() ? null : new ArrayList<>(this.entries.values());
    }

    /**
     * The values that changed since the last call, or null when none did.
     */
    public List getEntries() {
        // The list is made only when a dirty entry is found, so null means nothing was sent.
        List<Holder2> list = null;
        if (this.changed) {
            for (Holder2 entry : this.entries.values()) {
                if (entry.isDirty()) {
                    // Each flag is cleared as its entry is taken, so each change is returned once.
                    entry.setDirty(false);
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.add(entry);
                }
            }
        }
        // The flag is reset even if no entry was dirty.
        this.changed = false;
        return list;
    }

    /**
     * Takes the values a packet brought.
     */
    public void setList(List list) {
        for (Object object : list) {
            // Entries whose id is unknown here are skipped; the incoming type code is not compared
            // with the local one, and dirty flags are left alone.
            Holder2 received = (Holder2) object;
            Holder2 entry = this.entries.get(received.getId());
            if (entry != null) {
                entry.setValue(received.getValue());
            }
        }
        // The list must not be null, yet read returns null for a count of 0; when a list is given,
        // changed is raised even if it is empty.
        this.changed = true;
    }

    public void write(PacketBuffer buffer) throws IOException {
        // This sends every value, changed or not, and leaves the dirty flags as they are.
        PacketBufferHelper.writeInt(buffer, this.entries.size());
        for (Holder2 entry : this.entries.values()) {
            writeEntry(buffer, entry);
        }
    }

    public static void write(List list, PacketBuffer buffer) throws IOException {
        // A null list goes out as a count of 0, which read turns back into null.
        PacketBufferHelper.writeInt(buffer, list == null ? 0 : list.size());
        if (list != null) {
            for (Object entry : list) {
                writeEntry(buffer, (Holder2) entry);
            }
        }
    }

    private static void writeEntry(PacketBuffer buffer, Holder2 entry) throws IOException {
        // Type 2 with id 10 gives 2 << 5 | 10 = 74. The largest header, type 7 with id 31, is 224
        // + 31 = 255, which still fits one byte.
        PacketBufferHelper.writeByte(buffer, (entry.getType() << 5 | entry.getId() & MAX_ID) & 255);
        Object value = entry.getValue();
        switch (entry.getType()) {
            case 0:
                PacketBufferHelper.writeByte(buffer, (Byte) value);
                break;
            case 1:
                PacketBufferHelper.writeShort(buffer, (Short) value);
                break;
            case 2:
                PacketBufferHelper.writeInt(buffer, (Integer) value);
                break;
            case 3:
                PacketBufferHelper.writeFloat(buffer, (Float) value);
                break;
            case 4:
                PacketBufferHelper.writeString(buffer, (String) value);
                break;
            case 5:
                PacketBufferHelper.writeNbt(buffer, (ItemStack) value);
                break;
            // A position goes out as three ints and is read back as a BlockPos.
            case 6:
                GridPosition pos = (GridPosition) value;
                PacketBufferHelper.writeInt(buffer, BlockPosUtil.getX(pos));
                PacketBufferHelper.writeInt(buffer, BlockPosUtil.getY(pos));
                PacketBufferHelper.writeInt(buffer, BlockPosUtil.getZ(pos));
                break;
            case 7:
                DataEntry rotations = (DataEntry) value;
                PacketBufferHelper.writeFloat(buffer, rotations.getFirst());
                PacketBufferHelper.writeFloat(buffer, rotations.getSecond());
                PacketBufferHelper.writeFloat(buffer, rotations.getThird());
                break;
        }
    }

    public static List read(PacketBuffer buffer) throws IOException {
        List<Holder2> list = null;
        // A count of zero or less leaves the list null.
        for (int count = PacketBufferHelper.readInt(buffer); count > 0; --count) {
            // readByte gives a signed byte, but the masks below drop the sign bits: byte -75 is
            // 181 as an unsigned value, so the type is (181 & 224) >> 5 = 5 and the id is 181 & 31
            // = 21.
            int header = PacketBufferHelper.readByte(buffer);
            if (list == null) {
                list = new ArrayList<>();
            }
            int type = (header & 224) >> 5;
            int id = header & MAX_ID;
            Object value = null;
            switch (type) {
                case 0:
                    value = PacketBufferHelper.readByte(buffer);
                    break;
                case 1:
                    value = PacketBufferHelper.readShort(buffer);
                    break;
                case 2:
                    value = PacketBufferHelper.readInt(buffer);
                    break;
                case 3:
                    value = PacketBufferHelper.readFloat(buffer);
                    break;
                case 4:
                    // Strings are read with a cap of 32767 characters.
                    value = PacketBufferHelper.readString(buffer, 32767);
                    break;
                case 5:
                    value = PacketBufferHelper.readNbt(buffer);
                    break;
                case 6:
                    // Java evaluates arguments left to right, so x, y and z are read in the order
                    // writeEntry wrote them.
                    value = new BlockPos(PacketBufferHelper.readInt(buffer), PacketBufferHelper.readInt(buffer), PacketBufferHelper.readInt(buffer));
                    break;
                case 7:
                    value = new DataEntry(PacketBufferHelper.readFloat(buffer), PacketBufferHelper.readFloat(buffer), PacketBufferHelper.readFloat(buffer));
                    break;
            }
            // The three type bits can only give 0 to 7, and each has a case, so every entry gets a
            // value read for its type.
            list.add(new Holder2(type, id, value));
        }
        return list;
    }
}
