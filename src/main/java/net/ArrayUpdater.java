/*
 * A packet callback that decrements the counter at index 1 and then consumes a variable number of
 * entries from the packet. The entry count comes from the counter at index 3; each entry is a
 * token and a flag, followed by one more token when the flag is set and names exist. Whether the
 * loop gets past its first entry depends on ScreenHandler.fetchNames returning a non-null array.
 */
package net;

class ArrayUpdater implements ExceptionLoggingCallback {
    final ActionSource source;

    ArrayUpdater(ActionSource source) {
        this.source = source;
    }

    @Override
    public void run(Packet3 connection) throws Exception {
        int someVal = IntegerUtils.unboxInt((Integer) ConnectionHelper2.getValue(connection, DataKey.counter, 1));
        String[] names = ScreenHandler.fetchNames();
        // Writes someVal - 1 back to the same slot, so a stored 5 becomes 4.
        ConnectionHelper2.putValue(connection, DataKey.counter, 1, IntegerUtils.boxInt(someVal - 1));

        int someValueH = IntegerUtils.unboxInt((Integer) ConnectionHelper2.getValue(connection, DataKey.counter, 3));
        // A count of zero or less consumes nothing from the packet.
        for (int s = 0; s < someValueH; ++s) {
            ConnectionHelper2.takeValue(connection, DataKey.token);
            boolean boolA = BooleanConverter.toPrimitive((Boolean) ConnectionHelper2.takeValue(connection, DataKey.flag));
            if (names != null && boolA) {
                ConnectionHelper2.takeValue(connection, DataKey.token);
            }
            // without the names array only the first entry is consumed
            if (names == null)
                break;
        }

        if (Logger2.getLogger() == null) {
            ScreenHandler.setNames(new String[3]);
        }
    }
}
