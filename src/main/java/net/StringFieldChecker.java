/*
 * A packet callback that consumes a run of entries from the packet, in a fixed order, when the
 * string at token index 0 matches expectedToken ignoring case. When InventoryPackets.getCache() is
 * null, the entry count is a short read from the packet. When a cache is present, the match itself
 * gives a count of 0 or 1, and only the first part of one entry is read. The static block builds
 * expectedToken at class load with the same per-position XOR loop as ListRefresher but its own key
 * and masks.
 */
package net;

class StringFieldChecker implements ExceptionLoggingCallback {
    final StringFieldActionList actions;
    /**
     * Compared case-insensitively with the packet's first token string.
     */
    private static final String expectedToken;

    // Decodes the obfuscated constant at class load
    static {
        // The char array is rewritten in place and finally interned as expectedToken.
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int limit = length;
        char[] buffer = chars;
        int key = 110;
        int state;
        if (length <= 1) {
            state = 0;
        } else {
            state = 1;
        }
        while (true) {
            if (state == 0) {
                int currentKey = key;
                char[] source = buffer;
                int position = index;
                while (true) {
                    char[] target = source;
                    int targetPosition = position;
                    int xorKey = currentKey;
                    char c = source[position];
                    int mask;
                    // The masks repeat every 7 positions, so position 9 uses the same mask as
                    // position 2.
                    switch (index % 7) {
                        case 0:
                            mask = 99;
                            break;
                        case 1:
                            mask = 67;
                            break;
                        case 2:
                            mask = 111;
                            break;
                        case 3:
                            mask = 53;
                            break;
                        case 4:
                            mask = 24;
                            break;
                        case 5:
                            mask = 65;
                            break;
                        default:
                            mask = 12;
                            break;
                    }
                    target[targetPosition] = (char) (c ^ (xorKey ^ mask));
                    index++;
                    // key stays 110, so each pass of the inner loop handles exactly one char.
                    if (key != 0) {
                        break;
                    }
                    currentKey = key;
                    source = buffer;
                    position = key;
                }
                state = 1;
                continue;
            }
            int currentLimit = limit;
            char[] source = buffer;
            int currentKey = key;
            limit = currentLimit;
            // Once index reaches limit, the rewritten array becomes the interned string and the
            // outer loop ends.
            if (currentLimit <= index) {
                String decoded = new String(buffer).intern();
                int finalLimit = limit;
                expectedToken = decoded;
                break;
            }
            state = 0;
        }
    }

    StringFieldChecker(StringFieldActionList actions) {
        this.actions = actions;
    }

    @Override
    public void run(Packet3 connection) throws Exception {
        // A non-null cache selects the short form: no key or code is read, and the loop stops
        // after one entry's two stacks and flag.
        boolean creativeInventoryProtocol = InventoryPackets.getCache() != null;
        // 1 on a case-insensitive match, else 0; when a cache is present this is the loop count
        // itself.
        int empty1 = StringUtils2.equalsIgnoreCase((String) ConnectionHelper2.getValue(connection, DataKey.token, 0), expectedToken) ? 1 : 0;
        if (!creativeInventoryProtocol) {
            // Without a cache, a mismatch returns before anything further is consumed.
            if (empty1 == 0)
                return;
            // The key is skipped before the short code that gives the entry count is read, so a
            // code of 3 runs the loop three times.
            ConnectionHelper2.takeValue(connection, DataKey.key);
            empty1 = ShortUtil.unboxShort((Short) ConnectionHelper2.takeValue(connection, DataKey.code));
        }
        int empty = empty1;
        for (int empty2 = 0; empty2 < empty; ++empty2) {
            // Each entry begins with two item stacks, and each is passed to
            // SlotItemHandler.consume.
            SlotItemHandler.consume((Slot3) ConnectionHelper2.takeValue(connection, DataKey.stack));
            SlotItemHandler.consume((Slot3) ConnectionHelper2.takeValue(connection, DataKey.stack));
            // Tells whether a third stack follows; it is read even when a cache is present, before
            // the break.
            boolean includesOldItem = BooleanConverter.toPrimitive((Boolean) ConnectionHelper2.takeValue(connection, DataKey.flag));
            if (creativeInventoryProtocol)
                break;
            // The remaining reads run in order: the optional stack, a flag, then two keys.
            // Changing that order would misalign every later read from the packet.
            if (includesOldItem)
                SlotItemHandler.consume((Slot3) ConnectionHelper2.takeValue(connection, DataKey.stack));
            ConnectionHelper2.takeValue(connection, DataKey.flag);
            ConnectionHelper2.takeValue(connection, DataKey.key);
            ConnectionHelper2.takeValue(connection, DataKey.key);
        }
    }
}
