/*
 * Packet callback that reads two ints from the packet's id slots 0 and 1 and, for some codes in
 * slot 0, overwrites slot 1 with a count or index looked up in the owner's inventory. Which lookup
 * a code selects depends on whether PacketHandlers.getIndices returns an array.
 */
package net;

class IntParamHandler implements ExceptionLoggingCallback {

    @Override
    public void run(Packet3 packet) throws Exception {

        int[] indices = PacketHandlers.getIndices();

        // Both slots are cast to Integer, so a slot holding another type throws ClassCastException
        // out of run.
        int arg0 = IntegerAccess.intValue((Integer) ConnectionHelper2.readValue(packet, DataKey.id, 0));
        int arg1 = IntegerAccess.intValue((Integer) ConnectionHelper2.readValue(packet, DataKey.id, 1));

        // With indices present, code 1010 writes a count and 2001 an index; without them only 1010
        // is handled, and it writes the index. Other codes leave the packet unchanged.
        if (indices != null) {
            if (arg0 == 1010) {
                ConnectionHelper2.writeValue(packet, DataKey.id, 1,
                        IntegerAccess.box(CachedIdHolder.getCount(StateAccessor3.getInventory(owner.holder), arg1)));
            } else if (arg0 == 2001) {
                ConnectionHelper2.writeValue(packet, DataKey.id, 1,
                        IntegerAccess.box(CachedIdHolder.getIndex(StateAccessor3.getInventory(owner.holder), arg1)));
            }
        } else if (arg0 == 1010) {
            ConnectionHelper2.writeValue(packet, DataKey.id, 1,
                    IntegerAccess.box(CachedIdHolder.getIndex(StateAccessor3.getInventory(owner.holder), arg1)));
        }

    }

    IntParamHandler(ComponentOwner indexState) {
        owner = indexState;
    }

    final ComponentOwner owner;

}
