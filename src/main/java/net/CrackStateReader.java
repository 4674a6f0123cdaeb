/*
 * Rewrites the particle name at DataKey.l index 0 of a packet. For icon crack, block crack and
 * block dust, it reads an id from DataKey.O and picks the particle kind from the range the id
 * falls in. It then stores a name of the form kind_id_data. Ids outside the known ranges flush the
 * channel and skip the write, and any other particle name is written back unchanged.
 */
package net;

class CrackStateReader implements ExceptionLoggingCallback {
    final MultiFieldTemplate owner;

    CrackStateReader(MultiFieldTemplate owner) {
        this.owner = owner;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        String crackShape = (String) ConnectionHelper2.get(packet, DataKey.l, 0);
        Factory type = FactoryLookup.createFromName(crackShape);
        if (type == Factory.ICON_CRACK || type == Factory.BLOCK_CRACK || type == Factory.BLOCK_DUST) {
            int index = IntegerUtils.unboxInt((Integer) ConnectionHelper2.get(packet, DataKey.O));
            int data;
            // Only icon crack reads a second value as its data; the block types use 0.
            if (type == Factory.ICON_CRACK) {
                data = IntegerUtils.unboxInt((Integer) ConnectionHelper2.get(packet, DataKey.O));
            } else {
                data = 0;
            }

            // ids 256-422 and 2256-2267 become ICON_CRACK, ids 0-164 and 170-175 turn ICON_CRACK into BLOCK_CRACK,
            // any other id cancels the packet
            if (index >= 256 && index <= 422 || index >= 2256 && index <= 2267) {
                // This range forces ICON_CRACK even when the packet named BLOCK_CRACK or
                // BLOCK_DUST.
                type = Factory.ICON_CRACK;
            } else if (index >= 0 && index <= 164 || index >= 170 && index <= 175) {
                if (type == Factory.ICON_CRACK) {
                    type = Factory.BLOCK_CRACK;
                }
            } else {
                ConnectionHelper2.flushChannel(packet);
                // Returning here leaves the name slot as it was.
                return;
            }

            // For example, ICON_CRACK with id 300 and data 2 gives type.name followed by _300_2.
            crackShape = StringBuilderHelper.appendInt(StringBuilderHelper.appendText(StringBuilderHelper.appendInt(StringBuilderHelper.appendText(StringBuilderHelper.appendText(new StringBuilder(), type.name), "_"), index), "_"), data).toString();
        }

        ConnectionHelper2.set(packet, DataKey.l, 0, crackShape);
    }
}
