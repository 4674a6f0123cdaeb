/*
 * A packet callback that keeps a ConnectionContext and, when run, reads the packet's flag value
 * and discards it.
 */
package net;

class ContextReader implements ExceptionLoggingCallback {
    final ConnectionContext context;

    ContextReader(ConnectionContext context) {
        this.context = context;
    }

    @Override
    public void run(Packet3 connection) throws Exception {
        ConnectionHelper2.getValue(connection, DataKey.flag);
    }
}
