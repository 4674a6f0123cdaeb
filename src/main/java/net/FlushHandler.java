/*
 * Packet callback that flushes the packet's channel on every run. The stored channel holder plays
 * no part in run.
 */
package net;

class FlushHandler implements ExceptionLoggingCallback {

    @Override
    public void run(Packet3 packet) throws Exception {

        ConnectionHelper2.flushChannel(packet);

    }

    FlushHandler(ChannelHolder channelContext) {
        owner = channelContext;
    }

    final ChannelHolder owner;

}
