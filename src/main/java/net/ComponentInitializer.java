package net;

/**
 * Writes the two short values StatusEffectHandler read, before it reset them, into the packet it
 * sends, in the order it read them.
 */
class ComponentInitializer implements Consumer2 {
    final StatusEffectHandler owner;
    final short primary;
    final short secondary;

    ComponentInitializer(StatusEffectHandler owner, short primary, short secondary) {
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void accept(Packet3 packet) throws Exception {
        ConnectionHelper2.write(packet, DataKey.PRIMARY_SHORT, ShortUtil.boxShort(this.primary));
        ConnectionHelper2.write(packet, DataKey.SECONDARY_SHORT, ShortUtil.boxShort(this.secondary));
    }
}
