/*
 * Callback that walks a settings packet field by field, reading past a counted list of
 * variable-length entries and then a trailing flag, which it writes back into the packet; most
 * values it reads are discarded.
 */
package net;

class SettingsHandler implements ExceptionLoggingCallback {

    final SettingsSource owner;

    SettingsHandler(SettingsSource parent) {
        owner = parent;
    }

    @Override
    public void run(Packet3 data) throws Exception {
        String tabShortcut;
        boolean tabEnabled;
        int slotIndex;
        tabShortcut = SettingsDefaults.defaultName();
        ConnectionHelper2.readField(data, DataKey.cursor);
        // The entry count arrives as a short; a count of zero skips the loop and goes straight to
        // the trailing fields.
        short attributeCount = ShortUtil.unboxShort((Short) ConnectionHelper2.readField(data, DataKey.size));
        slotIndex = 0;
        while (true) {
            if (slotIndex < attributeCount) {
                ConnectionHelper2.readField(data, DataKey.skip);
                ConnectionHelper2.readField(data, DataKey.skip);
                Boolean duration = (Boolean) ConnectionHelper2.readField(data, DataKey.flag);
                if (tabShortcut != null) {
                    // An entry carries one extra skip field only when its flag is true, so entries
                    // differ in length.
                    if (BooleanConverter.unbox(duration)) {
                        ConnectionHelper2.readField(data, DataKey.skip);
                    }
                    ConnectionHelper2.readField(data, DataKey.flag);
                    ConnectionHelper2.readField(data, DataKey.index);
                    ConnectionHelper2.readField(data, DataKey.index);
                    ConnectionHelper2.readField(data, DataKey.index);
                    ConnectionHelper2.readField(data, DataKey.index);
                    ConnectionHelper2.readField(data, DataKey.marker);
                }
                slotIndex++;
                // With a null default name, only the first entry's opening fields and flag are
                // read; a warning is logged and the loop ends early.
                if (tabShortcut != null) {
                    continue;
                }
                Logger2.warn("Y78AMb");
            }
            ConnectionHelper2.readField(data, DataKey.cursor);
            ConnectionHelper2.readField(data, DataKey.cursor);
            tabEnabled = BooleanConverter.unbox((Boolean) ConnectionHelper2.readField(data, DataKey.flag));
            break;
        }
        ConnectionHelper2.writeField(data, DataKey.flag, BooleanConverter.box(tabEnabled));
    }
}
