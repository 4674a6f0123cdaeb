/*
 * Registers a VAR_INT, UUID, VAR_INT, three DOUBLEs, two BYTEs, an INT and the owner's handler. It
 * then registers a callback that looks up the TreeNode stored under the first VAR_INT in the
 * packet's component of the owner's component type. When that node is this task's mapEntry, the
 * callback replaces INT 0 with its ItemMerger.getSlotValue mapping for the owner's channel.
 */
package net;

class MapEntryTask extends Logger2 {
    final AbstractDataFixer owner;
    final TreeNode mapEntry;

    MapEntryTask(AbstractDataFixer owner, TreeNode mapEntry) {
        this.owner = owner;
        this.mapEntry = mapEntry;
    }

    @Override
    public void run() {
        this.register(PacketField.VAR_INT);
        boolean ok = AbstractDataFixer.getStateFlag();
        this.register(PacketField.UUID);
        boolean ok1 = ok;
        this.register(PacketField.VAR_INT);
        this.register(PacketField.DOUBLE);
        this.register(PacketField.DOUBLE);
        this.register(PacketField.DOUBLE);
        this.register(PacketField.BYTE);
        this.register(PacketField.BYTE);
        this.register(PacketField.INT);
        this.register(this.owner.createHandler());
        TreeNode entry = this.mapEntry;
        this.register((ExceptionLoggingCallback)(packet) -> {
            int value = IntegerUtils.unboxInt((Integer)ConnectionHelper2.peek(packet, PacketField.VAR_INT, 0));
            TreeNode extracted = NodeLookup.find((PlayerComponentBase)NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.peek(packet), AbstractDataFixer.getComponentType(this.owner)), value);

            try {
                // Compared by reference, so only the very TreeNode instance given to the
                // constructor triggers the rewrite; a null lookup result never matches a non-null
                // mapEntry.
                if (extracted == entry) {
                    ConnectionHelper2.put(packet, PacketField.INT, 0, IntegerUtils.boxInt(ItemMerger.getSlotValue(HandlerRegistry.get(this.owner.channel), IntegerUtils.unboxInt((Integer)ConnectionHelper2.peek(packet, PacketField.INT, 0)))));
                }

            } catch (Exception e) {
                throw asException(e);
            }
        });
        // After registration, when Logger2.getCurrent() is null, the state flag is set to the
        // inverse of the value read before the UUID was registered.
        if (Logger2.getCurrent() == null) {
            AbstractDataFixer.setStateFlag(!ok1);
        }

    }

    private static Exception asException(Exception exception) {
        return exception;
    }
}
