/*
 * Packet callback that looks up the Interpolator registered on the packet's channel, updates it
 * from packet data, and then flushes the channel. An int read from the count slot selects the
 * operation. While TickCounter reports 0 ticks, codes 0 to 5 set a start value, start a timed
 * transition, set a position, configure it fully, set a level or set an index. At any other tick
 * count only code 1 is acted on, and it sets the index. Any other code leaves the interpolator
 * untouched, though the flush still runs.
 */
package net;

class TransformHandler implements ExceptionLoggingCallback {

    @Override
    public void run(Packet3 packet) throws Exception {

        int world = TickCounter.getTicks();

        int j = IntegerAccess.intValue((Integer) ConnectionHelper2.readValue(packet, DataKey.count));

        Interpolator interpolator =
                (Interpolator) NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getChannel(packet), Interpolator.class);

        // Example: at tick 0 with code 2, two doubles are read and passed to setPosition; at tick
        // 7 with code 2, nothing is applied.
        if (world == 0) {
            if (j == 0) {
                InterpolatorHelper.setStartValue(interpolator,
                        DoubleAccess.doubleValue((Double) ConnectionHelper2.readValue(packet, DataKey.amount)));
            } else if (j == 1) {
                InterpolatorHelper.startTransition(interpolator,
                        DoubleAccess.doubleValue((Double) ConnectionHelper2.readValue(packet, DataKey.amount)),
                        DoubleAccess.doubleValue((Double) ConnectionHelper2.readValue(packet, DataKey.amount)),
                        LongAccess.longValue((Long) ConnectionHelper2.readValue(packet, LongDataKeys.timestamp)));
            } else if (j == 2) {
                InterpolatorHelper.setPosition(interpolator,
                        DoubleAccess.doubleValue((Double) ConnectionHelper2.readValue(packet, DataKey.amount)),
                        DoubleAccess.doubleValue((Double) ConnectionHelper2.readValue(packet, DataKey.amount)));
            } else if (j == 3) {
                // Reads four doubles, then one long, then three ints, in the order of configure's
                // arguments.
                InterpolatorHelper.configure(
                        interpolator,

                        DoubleAccess.doubleValue((Double) ConnectionHelper2.readValue(packet, DataKey.amount)),
                        DoubleAccess.doubleValue((Double) ConnectionHelper2.readValue(packet, DataKey.amount)),
                        DoubleAccess.doubleValue((Double) ConnectionHelper2.readValue(packet, DataKey.amount)),
                        DoubleAccess.doubleValue((Double) ConnectionHelper2.readValue(packet, DataKey.amount)),

                        LongAccess.longValue((Long) ConnectionHelper2.readValue(packet, LongDataKeys.timestamp)),

                        IntegerAccess.intValue((Integer) ConnectionHelper2.readValue(packet, DataKey.count)),
                        IntegerAccess.intValue((Integer) ConnectionHelper2.readValue(packet, DataKey.count)),
                        IntegerAccess.intValue((Integer) ConnectionHelper2.readValue(packet, DataKey.count))
                );
            } else if (j == 4) {
                InterpolatorHelper.setLevel(interpolator,
                        IntegerAccess.intValue((Integer) ConnectionHelper2.readValue(packet, DataKey.count)));
            } else if (j == 5) {
                InterpolatorHelper.setIndex(interpolator,
                        IntegerAccess.intValue((Integer) ConnectionHelper2.readValue(packet, DataKey.count)));
            }
        } else if (j == 1) {
            // Outside tick 0, code 1 calls setIndex, whereas at tick 0 the same code starts a
            // transition.
            InterpolatorHelper.setIndex(interpolator,
                    IntegerAccess.intValue((Integer) ConnectionHelper2.readValue(packet, DataKey.count)));
        }

        // Runs after every branch, unmatched codes included, but not when an earlier read or cast
        // throws.
        ConnectionHelper2.flushChannel(packet);

    }

    TransformHandler(TransformSource multiSourceChannel) {
        owner = multiSourceChannel;
    }

    final TransformSource owner;

}
