/*
 * Registers play-state handlers on the given registry, one instance per call, each with a pair of
 * integers that match except in the last call. Between registrations it reads TickCounter's count.
 * After all registrations it may rewrite that count, depending on whether Logger2 has an instance.
 */
package net;

public class PlayPacketRegistrar {

    public static void registerPlayHandlers(Registry4 cs) {
        HandlerRegistry.register(cs, ProtocolState.PLAY, 4, 4, new Owner5());
        HandlerRegistry.register(cs, ProtocolState.PLAY, 10, 10, new ItemRegistrar());
        HandlerRegistry.register(cs, ProtocolState.PLAY, 13, 13, new PairSyncRule());
        HandlerRegistry.register(cs, ProtocolState.PLAY, 18, 18, new ChunkRequestHandler());
        // The count is read after the first four registrations, so anything the later constructors
        // or register calls do to it is overwritten if the branch below runs.
        int counter = TickCounter.getCount();
        HandlerRegistry.register(cs, ProtocolState.PLAY, 19, 19, new PlayHandler19());
        HandlerRegistry.register(cs, ProtocolState.PLAY, 20, 20, new PlayHandler20());
        HandlerRegistry.register(cs, ProtocolState.PLAY, 21, 21, new PlayHandler21());
        HandlerRegistry.register(cs, ProtocolState.PLAY, 22, 22, new PlayHandler22());
        HandlerRegistry.register(cs, ProtocolState.PLAY, 23, 23, new HandlerRegistrar());
        HandlerRegistry.register(cs, ProtocolState.PLAY, 24, 24, new PlayHandler24());
        HandlerRegistry.register(cs, ProtocolState.PLAY, 25, 25, new EntityHolder2());
        HandlerRegistry.register(cs, ProtocolState.PLAY, 27, 27, new PlayHandler27());
        HandlerRegistry.register(cs, ProtocolState.PLAY, 28, 28, new PlayHandler28());
        HandlerRegistry.register(cs, ProtocolState.PLAY, 29, 29, new FixedFieldMapper());
        HandlerRegistry.register(cs, ProtocolState.PLAY, 30, 30, new PlayHandler30());
        HandlerRegistry.register(cs, ProtocolState.PLAY, 32, 32, new AbilityHandler());
        // Unlike the others, this registration passes 73 and -1 as its two integers.
        HandlerRegistry.register(cs, ProtocolState.PLAY, 73, -1, new RuleDelegateA());

        // With no Logger2 instance, the count ends at the saved value plus one, so a read of 5
        // leaves 6; otherwise it keeps whatever value it has.
        if (Logger2.getInstance() == null) {
            TickCounter.setCount(counter + 1);
        }
    }

}
