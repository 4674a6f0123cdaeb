package net;

class PacketRelay2
implements PacketHandler {
    final InventoryRules owner;

    PacketRelay2(InventoryRules sharedState) {
        this.owner = sharedState;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        ConfigNode configNode = (ConfigNode)TypeCaster.cast(ActionHelper.getTarget(packet), ConfigNode.class);
        ConfigWriter2.write(configNode, ShortValues.of(ShortCodec.unboxShort((Short)ActionHelper.getValue(packet, DataKey.SHORT_KEY, 0))));
    }
}
