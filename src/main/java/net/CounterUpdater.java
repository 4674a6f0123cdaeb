/*
 * Callback that reads the counter entry at index 0 of a packet, passes it through
 * CounterStep.advance, and writes the result back into the same entry.
 */
package net;

class CounterUpdater implements ExceptionLoggingCallback
{
    final MovementRules owner;

    CounterUpdater(MovementRules owner)
    {
        this.owner = owner;
    }

    @Override
    public void run(Packet3 packet) throws Exception
    {
        int value = CounterStep.advance(IntegerUtils.unboxInt((Integer)ConnectionHelper2.getValue(packet, DataKey.counter, 0)));
        ConnectionHelper2.setValue(packet, DataKey.counter, 0, IntegerUtils.boxInt(value));
    }
}
