/*
 * Reads a Packet3 field by field through ActionHelper.read, keyed by DataKey, and keeps almost
 * none of the values. Each read takes the next field, so the order and the conditions on each read
 * must match the packet's layout. Whether the nested reads happen depends on
 * ScreenHandler.getNames() being non-null. The only value passed on is one Slot3, which goes to
 * StringArrayHolder2.sendItem.
 */
package net;

class Interpreter implements ExceptionLoggingCallback {

    final ActionHandler3 source;

    Interpreter(ActionHandler3 handler) {
        source = handler;
    }

    @Override
    public void run(Packet3 obj) throws Exception {
        ActionHelper.read(obj, DataKey.ENTRY);
        String[] chat = ScreenHandler.getNames();
        // This count sets how many entry blocks the loop reads; zero means nothing more is read
        // after it.
        int players = IntegerUtils.unboxInt((Integer)ActionHelper.read(obj, DataKey.COUNT));

        for (int i = 0; i < players; i++) {
            ActionHelper.read(obj, DataKey.MARKER);
            int username = BooleanConverter.unboxBoolean((Boolean)ActionHelper.read(obj, DataKey.ENTRY)) ? 1 : 0;

            if (chat != null) {
                if (username != 0) {
                    ActionHelper.read(obj, DataKey.MARKER);
                }

                username = BooleanConverter.unboxBoolean((Boolean)ActionHelper.read(obj, DataKey.ENTRY)) ? 1 : 0;
            }

            if (chat != null) {
                if (username != 0) {
                    ActionHelper.read(obj, DataKey.PRIMARY);
                    ActionHelper.read(obj, DataKey.PRIMARY);
                    StringArrayHolder2.sendItem((Slot3)ActionHelper.read(obj, DataKey.SECONDARY));
                    ActionHelper.read(obj, DataKey.COUNT);
                    int flags = IntegerUtils.unboxInt((Integer)ActionHelper.read(obj, DataKey.INDEX));

                    if (chat != null) {
                        // Bit 0 of flags decides whether an extra MARKER comes before the BUFFER,
                        // so flags 3 adds the read and 2 does not.
                        if ((flags & 1) != 0) {
                            ActionHelper.read(obj, DataKey.MARKER);
                        }

                        ActionHelper.read(obj, DataKey.BUFFER);
                    }

                    ActionHelper.read(obj, DataKey.BUFFER);
                }

                ActionHelper.read(obj, DataKey.CHECK);
                username = IntegerUtils.unboxInt((Integer)ActionHelper.read(obj, DataKey.COUNT));
            }

            int scores = username;

            // With chat non-null this reads CHECK scores times; with chat null it stops after one
            // read.
            for (int j = 0; j < scores; j++) {
                ActionHelper.read(obj, DataKey.CHECK);
                if (chat == null) {
                    break;
                }

                if (chat != null) {
                    continue;
                }
            }

            // With chat null, run returns after the first entry.
            if (chat == null) {
                return;
            }
        }

    }

    private static Exception checked(Exception e) {
    	return e;
	}
}
