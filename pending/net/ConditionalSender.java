/*
 * Handles a packet by resolving a CompoundTagHandler from the world registry and asking it for an
 * action result at the packet's first position. Only when a result comes back does it reply with a
 * new packet that echoes that position.
 */
package net;

import java.util.Optional;

class ConditionalSender implements ExceptionLoggingCallback
{
    final CombatCriteria criteria;
    
    ConditionalSender(final CombatCriteria criteria) {
        this.criteria = criteria;
    }
    
    @Override
    public void run(final Packet3 packet) throws Exception {
        final CompoundTagHandler handler = ServiceRegistry2.find(WorldDelegate.getRegistry(ServiceRegistry.getRegistryC()), CompoundTagHandler.class);
        final BlockPos position = ConnectionHelper2.get(packet, FieldType.POSITION, 0);
        final Optional<ActionDispatchManager> result = ActionDispatcher2.invokeWithResult(handler, ConnectionHelper2.get(packet), position);
        if (OptionalHelper2.isPresent(result)) {
            // The reply is built as type 9 from the same ConnectionHelper2.get(packet) value that
            // was passed to the dispatcher, then carries the short 2 and the result.
            final Packet3 response = new Packet3(9, null, ConnectionHelper2.get(packet));
            ConnectionHelper2.set(response, FieldType.POSITION, position);
            ConnectionHelper2.set(response, FieldType.SHORT, ShortUtil.boxShort((short)2));
            ConnectionHelper2.set(response, FieldType.ACTION_RESULT, OptionalHelper2.get(result));
            ConnectionHelper2.send(response, Message.class);
        }
    }
}
