package net;

/**
 * Packet callback that reads a count from the packet's counter field, finds the Player2 handler on
 * the packet's channel, and sends that player a lightning packet and then an update that carry the
 * same count.
 */
class LightningStrikeHandler implements ExceptionLoggingCallback
{
    final AbilityRules rules;

    LightningStrikeHandler(AbilityRules rules)
    {
        this.rules = rules;
    }

    @Override
    public void run(Packet3 packet) throws Exception
    {
        // Integer.valueOf(0) is passed as the fallback value for the counter field before the
        // result is unboxed.
        int multiplicity = IntegerUtils.unboxInt((Integer)ConnectionHelper2.getValue(packet, PacketField.counter, Integer.valueOf(0)));

        // The handler is looked up by class and cast, so the channel's handler must be a Player2.
        Player2 player = (Player2)NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getChannel(packet), Player2.class);

        PacketSender6.sendLightning(player, multiplicity, EntityKind2.LIGHTNING);

        PacketSender6.sendUpdate(player, multiplicity);
    }
}
