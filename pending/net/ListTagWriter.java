package net;

class ListTagWriter implements ExceptionLoggingCallback {

    final ChunkLoadTask structure;

    ListTagWriter(ChunkLoadTask task) {
        this.structure = task;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        ActionHelper.passthrough(packet, VariableKey.BOOLEAN);

        int count = IntegerUtils.unboxInt((Integer) ActionHelper.passthrough(packet, VariableKey.VAR_INT));

        for (int i = 0; i < count; ++i) {
            ActionHelper.passthrough(packet, VariableKey.STRING);
            boolean hasParent = BooleanConverter.unbox((Boolean) ActionHelper.passthrough(packet, VariableKey.BOOLEAN));
            if (hasParent) {
                ActionHelper.passthrough(packet, VariableKey.STRING);
            }

            boolean hasDisplay = BooleanConverter.unbox((Boolean) ActionHelper.passthrough(packet, VariableKey.BOOLEAN));
            if (hasDisplay) {
                ActionHelper.passthrough(packet, VariableKey.COMPONENT);
                ActionHelper.passthrough(packet, VariableKey.COMPONENT);

                Slot3 item = (Slot3) ActionHelper.read(packet, VariableKey.ITEM);

                ActionHelper.write(packet, VariableKey.FLAT_ITEM, item);
                ActionHelper.passthrough(packet, VariableKey.VAR_INT);
                int flags = IntegerUtils.unboxInt((Integer) ActionHelper.passthrough(packet, VariableKey.INT));

                if ((flags & 1) != 0) {
                    ActionHelper.passthrough(packet, VariableKey.STRING);
                }

                ActionHelper.passthrough(packet, VariableKey.FLOAT);
                ActionHelper.passthrough(packet, VariableKey.FLOAT);
            }

            ActionHelper.passthrough(packet, VariableKey.STRING_ARRAY);
            int arrays = IntegerUtils.unboxInt((Integer) ActionHelper.passthrough(packet, VariableKey.VAR_INT));

            for (int k = 0; k < arrays; ++k) {
                ActionHelper.passthrough(packet, VariableKey.STRING_ARRAY);
            }
        }

        if (ObjectHolder.get() == null) {
            ResourceGate.set("");
        }
    }
}
