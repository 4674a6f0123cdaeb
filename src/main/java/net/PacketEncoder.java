/*
 * Reads one input packet holding an id, a trailer byte, nibble-packed entries and an optional
 * column grid, and builds output packets on the same connection, each carrying the id and a byte
 * array whose first byte tells its kind: 0 for each grid column, 1 for all entries together, 2 for
 * the trailer. Entries are unpacked to four bytes each while reading and packed back to three for
 * output. The loops run to completion when CounterUtil.current() returns zero; any other value
 * breaks out of them early.
 */
package net;

import java.io.IOException;

class PacketEncoder implements PacketHandler {

    // the entries are sent on in one array whose length is written as a short
    private static final int MAX_ENTRIES = (0xFFFF - 1) / 3;

    final Logger2 channel;

    PacketEncoder(Logger2 channel) {
        this.channel = channel;
    }

    @Override
    public void run(Packet3 inputPacket) throws Exception {
        ActionHelper.flushChannel(inputPacket);
        // Fields are read strictly in sequence (id, trailer, entry count, entries, column count,
        // grid), so this order has to match the input's layout.
        int id = IntCodec.unboxInt((Integer) ActionHelper.read(inputPacket, FieldType.INT));
        byte trailer = ByteCodec.unboxByte((Byte) ActionHelper.read(inputPacket, FieldType.BYTE));
        int flag = CounterUtil.current();
        int entryCount = IntCodec.unboxInt((Integer) ActionHelper.read(inputPacket, FieldType.INT));
        // Rejects negative counts before the allocation below, and the upper bound keeps
        // entryCount*3+1 at most 65533 (21844*3+1).
        if (entryCount < 0 || entryCount > MAX_ENTRIES) {
            throw new IOException("Invalid entry count: " + entryCount);
        }
        // Four slots per entry: high nibble, two plain bytes, low nibble; three entries take 12
        // bytes.
        byte[] entries = new byte[entryCount * 4];
        int i = flag;
        int n = 0;
        // each entry is read as a packed nibble byte plus two bytes and unpacked into four bytes
        while (true) {
            if (n < entryCount) {
                byte packed = ByteCodec.unboxByte((Byte) ActionHelper.read(inputPacket, FieldType.BYTE));
                try {
                    // For packed 0xA5 this stores 0x0A here and 0x05 in slot 3; the & 0xf removes
                    // the sign bits that >> copies in from a negative byte.
                    entries[n * 4] = (byte) (packed >> 4 & 0xf);
                    entries[n * 4 + 1] = ByteCodec.unboxByte((Byte) ActionHelper.read(inputPacket, FieldType.BYTE));
                    entries[n * 4 + 2] = ByteCodec.unboxByte((Byte) ActionHelper.read(inputPacket, FieldType.BYTE));
                    entries[n * 4 + 3] = (byte) (packed & 0xf);
                    n++;
                    if (i != 0) {
                        break;
                    }
                    if (i == 0) {
                        continue;
                    }
                } catch (Exception ex) {
                    throw unwrap(ex);
                }
            }
            // Once every entry is read, n is reused to hold the column count, read as a short.
            n = ShortCodec.unboxShort((Short) ActionHelper.read(inputPacket, FieldType.SHORT));
            break;
        }
        int value;
        columnsDone: {
            noColumns: {
                try {
                    value = n;
                    if (i != 0) {
                        break columnsDone;
                    }
                    // A zero or negative column count skips the grid and all its column packets.
                    if (value <= 0) {
                        break noColumns;
                    }
                } catch (Exception ex) {
                    throw unwrap(ex);
                }
                short rows = ShortCodec.unboxShort((Short) ActionHelper.read(inputPacket, FieldType.SHORT));
                short startX = ShortCodec.unboxShort((Short) ActionHelper.read(inputPacket, FieldType.SHORT));
                short startY = ShortCodec.unboxShort((Short) ActionHelper.read(inputPacket, FieldType.SHORT));
                byte[] data = (byte[]) ActionHelper.read(inputPacket, FieldType.BYTE_ARRAY);
                // The long product avoids int overflow when checking that the grid array holds
                // n*rows bytes; n=4 and rows=3 need at least 12.
                if (rows < 0 || data == null || (long) n * rows > data.length) {
                    throw new IOException("Invalid column data: " + n + "x" + rows);
                }
                int column = 0;
                // one packet per column: a type byte 0, the column position and the column's rows
                columnLoop: while (column < n) {
                    byte[] columnData = new byte[rows + 3];
                    columnData[0] = 0;
                    // The byte cast keeps only the low eight bits, so a startX+column of 300 is
                    // sent as 44.
                    columnData[1] = (byte) (startX + column);
                    columnData[2] = (byte) startY;
                    value = 0;
                    if (i != 0) {
                        break columnsDone;
                    }
                    int row = value;
                    while (row < rows) {
                        // The grid is stored row by row with n columns, so with n=2 and three rows
                        // column 1 takes data[1], data[3] and data[5].
                        columnData[row + 3] = data[column + row * n];
                        row++;
                        if (i != 0) {
                            continue columnLoop;
                        }
                        if (i != 0) {
                            break;
                        }
                    }
                    // Each output packet is built with code 52 on the input's connection and holds
                    // the id, the array length as a short, then the array.
                    Packet3 out = new Packet3(52, null, ActionHelper.getConnection(inputPacket));
                    ActionHelper.write(out, FieldType.INT, IntCodec.boxInt(id));
                    ActionHelper.write(out, FieldType.LENGTH_SHORT, ShortCodec.boxShort((short) columnData.length));
                    ActionHelper.write(out, new ArrayDataType(IntCodec.boxInt(columnData.length)), columnData);
                    ActionDispatcher.isRegisteredWithFlags(out, ActionTarget.class, true, true);
                    column++;
                    if (i != 0) {
                        break;
                    }
                }
            }
            // Reached whether the grid was written or skipped, so the entry packet depends on
            // entryCount alone.
            value = entryCount;
        }
        entriesDone: {
            allocate: {
                Exception ex;
                try {
                    if (i != 0) {
                        break allocate;
                    }
                    // With no entries no type-1 packet is built, though the trailer packet still
                    // follows.
                    if (value <= 0) {
                        break entriesDone;
                    }
                } catch (Exception ex1) {
                    try {
                        throw unwrap(ex1);
                    } catch (Exception ex2) {
                        ex = ex2;
                        throw unwrap(ex);
                    }
                }
                try {
                    // One extra byte for the leading type byte; two entries need 7 bytes.
                    value = entryCount * 3 + 1;
                    break allocate;
                } catch (Exception ex1) {
                    ex = ex1;
                }
                throw unwrap(ex);
            }
            // type byte 1 followed by the entries packed back into three bytes each
            byte[] entryData = new byte[value];
            entryData[0] = 1;
            int entry = 0;
            while (true) {
                if (entry < entryCount) {
                    try {
                        // Reverses the unpacking above, so 0x0A and 0x05 become 0xA5 again and
                        // each entry's three input bytes are restored.
                        entryData[entry * 3 + 1] = (byte) (entries[entry * 4] << 4 | entries[entry * 4 + 3] & 0xf);
                        entryData[entry * 3 + 2] = entries[entry * 4 + 1];
                        entryData[entry * 3 + 3] = entries[entry * 4 + 2];
                        entry++;
                        if (i != 0) {
                            break;
                        }
                        if (i == 0) {
                            continue;
                        }
                    } catch (Exception ex) {
                        throw unwrap(ex);
                    }
                }
                Packet3 out = new Packet3(52, null, ActionHelper.getConnection(inputPacket));
                ActionHelper.write(out, FieldType.INT, IntCodec.boxInt(id));
                ActionHelper.write(out, FieldType.LENGTH_SHORT, ShortCodec.boxShort((short) entryData.length));
                ActionHelper.write(out, new ArrayDataType(IntCodec.boxInt(entryData.length)), entryData);
                ActionDispatcher.isRegisteredWithFlags(out, ActionTarget.class, true, true);
                break;
            }
        }
        // The type-2 packet with the trailer byte is built last on every path that finishes
        // without an exception.
        Packet3 out = new Packet3(52, null, ActionHelper.getConnection(inputPacket));
        ActionHelper.write(out, FieldType.INT, IntCodec.boxInt(id));
        ActionHelper.write(out, FieldType.LENGTH_SHORT, ShortCodec.boxShort((short) 2));
        ActionHelper.write(out, new ArrayDataType(IntCodec.boxInt(2)), new byte[]{2, trailer});
        ActionDispatcher.isRegisteredWithFlags(out, ActionTarget.class, true, true);
    }

    /**
     * Returns its argument unchanged, so each throw unwrap(ex) rethrows the caught exception as it
     * is.
     */
    private static Exception unwrap(Exception ex) {
        return ex;
    }
}
